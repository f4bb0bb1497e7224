/*
 * One row of the recommended-games list. A FrameLayout holds the inflated item layout, with
 * setters for icon, name, size, description and version, and an install control that opens the
 * row's download link. The adapter reuses rows by replacing recommend.
 */
package com.dorrevik.more;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrevik.common.LayoutRes;
import com.dorrevik.common.ViewIds;
import com.dorrevik.to.RecommendTO;

/**
 * 每项推荐游戏的游戏详情界面
 * 
 */
public final class RecommendItemView extends FrameLayout implements View.OnClickListener {
	private Context context;
	private ImageView icon;
	private View itemView;
	private TextView desc;
	private TextView version;
	private TextView name;
	private TextView size;
	private View installButton;
	/**
	 * Package-visible so RecommendAdapter can point a recycled row at another game; it is read on
	 * each install click.
	 */
	RecommendTO recommend;

	public RecommendItemView(Context context, RecommendTO recommend) {
		super(context);
		this.context = context;
		this.recommend = recommend;
		// With attachToRoot true, the layout is added to this frame and inflate returns the frame
		// itself, so the lookups below search the row's own children.
		View itemView = LayoutInflater.from(context).inflate(LayoutRes.dcn_more_recommend_item,
				this, true);
		icon = (ImageView) itemView.findViewById(ViewIds.dcn_icon);
		desc = (TextView) itemView.findViewById(ViewIds.dcn_desc);
		version = (TextView) itemView.findViewById(ViewIds.dcn_version);
		installButton = itemView.findViewById(ViewIds.dcn_install);
		size = (TextView) itemView.findViewById(ViewIds.dcn_size);
		name = (TextView) itemView.findViewById(ViewIds.dcn_name);
		this.itemView = itemView.findViewById(ViewIds.dcn_item);
		this.installButton.setOnClickListener(this);
	}

	public ImageView getIcon() {
		return icon;
	}

	public void setSize(String size) {
		this.size.setText(size);
	}

	public void setDesc(String desc) {
		this.desc.setText(desc);
	}

	public void setName(String name) {
		this.name.setText(name);
	}

	public void setVersion(String version) {
		// Prefixes the label, so "1.2" shows as "版本：1.2".
		this.version.setText("版本：" + version);
	}

	@Override
	public void onClick(View view) {
		// With no download link a click does nothing. Otherwise a VIEW intent opens the link of
		// the RecommendTO the row shows.
		if (!TextUtils.isEmpty(recommend.downloadUrl)) {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(recommend.downloadUrl));
			context.startActivity(intent);
		}
	}

	@Override
	public void setBackgroundColor(int color) {
		itemView.setBackgroundColor(color);
	}
}
