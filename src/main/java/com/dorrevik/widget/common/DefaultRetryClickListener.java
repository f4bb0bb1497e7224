/*
 * The retry button's fallback: a click sets the owning footer to its loading row, exactly as the
 * load-more fallback does.
 */
package com.dorrevik.widget.common;

import android.view.View;

/** The footer's own reaction to its button when no listener was set: it shows the loading row. */
final class DefaultRetryClickListener implements View.OnClickListener {
	private final LoadMoreView owner;

	DefaultRetryClickListener(LoadMoreView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.showLoading();
	}
}
