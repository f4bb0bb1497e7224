/*
 * Footer row that switches between a loading indicator and a single button. The button shows
 * either load-more or retry text with the matching listener. Both views start hidden, so nothing
 * appears until a show method runs. When no listener has been set, a default listener receives the
 * view itself.
 */
package com.dorrevik.widget.common;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.dorrevik.common.AppUtils;
import com.dorrevik.common.ColorRes;

public final class LoadMoreView extends LinearLayout {

	private LoadingView progressView;
	private CenteredButtonView loadMoreView;
	private View.OnClickListener loadMoreListener;
	private View.OnClickListener retryListener;

	public LoadMoreView(Context context) {
		super(context);
		setOrientation(LinearLayout.VERTICAL);
		setGravity(Gravity.CENTER);
		setBackgroundColor(getResources().getColor(
				ColorRes.dcn_info_bg));

		int height = AppUtils.scaleWidth(context, 60);

		loadMoreView = new CenteredButtonView(context);
		addView(loadMoreView);

		progressView = new LoadingView(context);
		// Both rows share the scaled 60-unit height.
		LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
		progressView.setLayoutParams(layoutParams);
		addView(progressView);

		// The button spans the full width while the indicator wraps its content.
		loadMoreView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height));
		loadMoreView.setVisibility(View.GONE);
		progressView.setVisibility(View.GONE);
	}

	public final void showLoading() {
		progressView.setVisibility(View.VISIBLE);
		loadMoreView.setVisibility(View.GONE);
	}

	public final void setLoadMoreListener(
			final View.OnClickListener clickListener) {
		this.loadMoreListener = clickListener;
	}

	public final void showLoadMore() {
		progressView.setVisibility(View.GONE);
		loadMoreView.setVisibility(View.VISIBLE);
		loadMoreView.setButtonText("加载更多信息...");

		// Listeners are read only when a show method runs, so a listener set afterwards takes
		// effect on the next call.
		if (loadMoreListener != null) {
			loadMoreView.setButtonClickListener(loadMoreListener);
		} else {
			loadMoreView.setButtonClickListener(new DefaultLoadMoreClickListener(this));
		}
	}

	public final void setRetryListener(final View.OnClickListener clickListener) {
		this.retryListener = clickListener;
	}

	public final void showLoadFailed() {
		progressView.setVisibility(View.GONE);
		loadMoreView.setButtonText("加载失败，点击重试...");
		loadMoreView.setVisibility(View.VISIBLE);

		// The retry text and listener replace the load-more ones on the same button view.
		if (retryListener != null) {
			loadMoreView.setButtonClickListener(retryListener);
		} else {
			loadMoreView.setButtonClickListener(new DefaultRetryClickListener(this));
		}
	}
}
