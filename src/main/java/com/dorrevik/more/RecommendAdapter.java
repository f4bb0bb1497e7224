/*
 * Pages of recommended games built on ItemListAdapter: each page URI carries the user's token, and
 * each RecommendTO becomes a RecommendItemView. Once no more pages remain, the footer takes the
 * last position as its own view type.
 */
package com.dorrevik.more;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.dorrevik.CallbackListener;
import com.dorrevik.net.UrlBuilder;
import com.dorrevik.common.AppUtils;
import com.dorrevik.common.ColorRes;
import com.dorrevik.to.RecommendTO;
import com.dorrevik.to.ResTO;
import com.dorrevik.to.UserInfo;
import com.dorrevik.widget.list.ItemListAdapter;

/**
 * <p>描述：推荐游戏页面的适配器.</p>
 * 
 * @see com.dorrevik.widget.list.ItemListAdapter
 */
public final class RecommendAdapter extends ItemListAdapter {
	private UserInfo user;

	/**
	 * The user is set before loadNextPage(), because getPageUri reads its token.
	 */
	public RecommendAdapter(Context context, CallbackListener listener, UserInfo user) {
		super(context, listener);
		this.user = user;
		this.loadNextPage();
	}

	@Override
	public Uri getPageUri(int pageIndex) {
		return UrlBuilder.recommendUri(user.token, pageIndex);
	}

	@Override
	public View createItemView(ResTO resTo) {
		RecommendTO to = (RecommendTO) resTo;
		RecommendItemView view = new RecommendItemView(context, to);
		view.getIcon().setImageBitmap(AppUtils.getDefaultIcon(context));
		AppUtils.loadImage(context, view.getIcon(), to.iconUrl, AppUtils.getDefaultIcon(context));
		// Drops the last character of size, so "12M" shows as "12"; size must hold at least one
		// character or substring throws.
		String gameSize = to.size.substring(0, to.size.length() - 1);
		view.setSize(gameSize);
		view.setName(to.name);
		view.setDesc(to.desc);
		view.setVersion(to.version);
		return view;
	}

	@Override
	public int getItemViewType(int position) {
		/**
		 * footerview的类型为0，普通itemview的类型为1
		 */
		if (!hasMore() && position == this.getCount() - 1) {
			return 0;
		} else {
			return 1;
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (this.getItemViewType(position) == 0) {
			return footer;
		} else {
			View view;
			RecommendTO to = (RecommendTO) items.get(position);
			RecommendItemView viewItem;
			// ListView hands back only a convertView of the same type, so a non-null one here is a
			// RecommendItemView.
			if (convertView == null) {
				viewItem = (RecommendItemView) createItemView(to);
				view = viewItem;
			} else {
				viewItem = (RecommendItemView) convertView;
				// Replacing the TO keeps the install click tied to the game this row now shows.
				viewItem.recommend = to;
				view = viewItem;
			}
			// Positions 1, 3, 5 get the recommend background; 0, 2, 4 get white.
			if (position % 2 == 1) {
				viewItem.setBackgroundColor(context.getResources().getColor(
						ColorRes.dcn_recommend_item_bg)); // 偶数行为灰色
			} else {
				viewItem.setBackgroundColor(context.getResources().getColor(
                        ColorRes.dcn_white)); // 跳数行为白色
			}
			// The default icon is set first so a reused row does not keep the previous game's icon
			// while the new one loads.
			viewItem.getIcon().setImageBitmap(AppUtils.getDefaultIcon(context));
			AppUtils.loadImage(context, viewItem.getIcon(), to.iconUrl, AppUtils.getDefaultIcon(context));
			String gameSize = to.size.substring(0, to.size.length() - 1);
			viewItem.setSize(gameSize);
			viewItem.setName(to.name);
			viewItem.setDesc(to.desc);
			viewItem.setVersion(to.version);
			return view;
		}
	}

	@Override
	public int getViewTypeCount() {
		return 2; // view的类型共有两种
	}
}
