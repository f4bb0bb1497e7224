/*
 * Lists recommended games in a dialog. Its RecommendAdapter requests the first page as soon as it
 * is built, and a RecommendScrollListener that is given this dialog watches the ListView. The back
 * control closes it.
 */
package com.dorrevik.more;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.dorrevik.CallbackListener;
import com.dorrevik.common.LayoutRes;
import com.dorrevik.common.ViewIds;
import com.dorrevik.to.UserInfo;

/**
 * <p>描述：“更多”中的推荐游戏Dialog.</p>
 * 
 */
public final class RecommendDialog extends Dialog implements View.OnClickListener {
	/**
	 * 上下文
	 */
	private Context context;
	/**
	 * 布局文件填充器
	 */
	private LayoutInflater inflater;
	private View contentView;
	RecommendAdapter adapter;
	private ListView listView;
	private UserInfo user;

	public RecommendDialog(Context context, int theme, CallbackListener listener, UserInfo user) {
		super(context, theme);
		this.context = context;
		this.user = user;
		inflater = LayoutInflater.from(this.context);
		contentView = inflater.inflate(LayoutRes.dcn_more_recommend, null);
		this.setContentView(contentView);
		listView = (ListView) contentView.findViewById(ViewIds.dcn_recommends);
		// The adapter's constructor already requests the first page from user.token, so user must
		// not be null here.
		adapter = new RecommendAdapter(this.context, listener, this.user);
		listView.setAdapter(adapter);
		contentView.findViewById(ViewIds.dcn_back).setOnClickListener(this);
		listView.setOnScrollListener(new RecommendScrollListener(this));
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == ViewIds.dcn_back) {
			this.dismiss();
		}
	}

	/**
	 * Package-visible like adapter, so classes in this package holding the dialog can read and
	 * update it; starts at 0.
	 */
	int lastVisiblePosition = 0;
}
