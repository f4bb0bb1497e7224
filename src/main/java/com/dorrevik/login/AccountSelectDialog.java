/*
 * Dialog that lists the saved accounts read from DatabaseUtil when it is built, shown through
 * AccountListAdapter, which reads this dialog's package-level fields directly. Choosing an account
 * is passed on through the handler given to the constructor, and the exit view dismisses the
 * dialog.
 */
package com.dorrevik.login;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.dorrevik.common.LayoutRes;
import com.dorrevik.common.ViewIds;
import com.dorrevik.db.DatabaseUtil;

import java.util.List;

/**
 * 表示历史账号选择对话框。
 */
public final class AccountSelectDialog extends Dialog implements View.OnClickListener {
	AccountListAdapter adapter;
	/**
	 * Loaded once in the constructor and never reloaded; the adapter removes entries from this
	 * list directly.
	 */
	List accounts;
	Context context;
	Handler handler;
	private ListView listView;
	LayoutInflater inflater;
	private View contentView;

	/**
	 * 构造函数。
	 *
	 * @param context 上下文。
	 * @param theme 主题。
	 * @param handler 用于选中账号事件处理。
	 */
	public AccountSelectDialog(Context context, int theme, Handler handler) {
		super(context, theme);
		this.context = context;
		this.handler = handler;
		// Called only for its side effect; the result is discarded before the static getAccounts
		// reads the accounts.
		DatabaseUtil.getInstance(this.context);
		this.accounts = DatabaseUtil.getAccounts();
		this.inflater = LayoutInflater.from(this.context);
		this.contentView = this.inflater.inflate(LayoutRes.dcn_select_account, null);
		setContentView(this.contentView);
		this.listView = (ListView) this.contentView.findViewById(ViewIds.dcn_accounts);
		// Created after accounts and inflater are set, since the adapter's getView uses both.
		this.adapter = new AccountListAdapter(this);
		this.listView.setAdapter(this.adapter);
		this.contentView.findViewById(ViewIds.dcn_exit).setOnClickListener(this);
	}

	@Override
	public final void onClick(View view) {
		// Only the exit view is registered with this listener, so other views never reach this
		// check.
		if (view.getId() == ViewIds.dcn_exit) {
			dismiss();
		}
	}
}
