/*
 * Behaviourless final LinearLayout whose only constructor passes a null Context.
 */
package com.dorrevik.widget.common;

import android.widget.LinearLayout;

public final class EmptyLinearLayoutB extends LinearLayout {

	protected EmptyLinearLayoutB() {
		super(null);
	}

}
