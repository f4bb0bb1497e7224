/*
 * Each call of run builds and shows a new FloatMenuDialog on the given activity, styled with
 * dcn_dialog_floating.
 */
package com.dorrevik.ui.main;

import android.app.Activity;

import com.dorrevik.common.StyleIds;
import com.dorrevik.widget.common.FloatMenuDialog;

/**
 * What the SDK does in the game's activity once a login is complete (after the host was told).
 */
public final class PostLoginActions {
    private PostLoginActions() {
    }

    public static void run(Activity activity) {
        new FloatMenuDialog(activity, StyleIds.dcn_dialog_floating).show();
    }
}
