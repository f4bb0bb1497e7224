/*
 * Shows the "About" page of the "More" section as a themed dialog. Its only interaction is the
 * back control, which closes it.
 */
package com.dorrevik.more;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.dorrevik.common.LayoutRes;
import com.dorrevik.common.ViewIds;

/**
 * <p>描述：“更多”中的关于页面.</p>
 * 
 */
public final class AboutDialog extends Dialog implements View.OnClickListener {
	public AboutDialog(Context context, int theme) {
		super(context, theme);
		View aboutDj = LayoutInflater.from(context).inflate(LayoutRes.dcn_more_about, null);
		setContentView(aboutDj);
		aboutDj.findViewById(ViewIds.dcn_back).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		// Only the back view is wired to this listener, so any other id is ignored.
		if (view.getId() == ViewIds.dcn_back) {
			this.dismiss();
		}
	}
}
