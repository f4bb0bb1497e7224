package com.dorrevik.ui.main;

import android.app.Activity;

import com.dorrevik.common.ResourceIds3;
import com.dorrevik.widget.common.FloatMenuDialog;

/**
 * What the SDK does in the game's activity once a login is complete (after the host was told).
 */
public final class PostLoginActions {
    private PostLoginActions() {
    }

    public static void run(Activity activity) {
        new FloatMenuDialog(activity, ResourceIds3.dcn_dialog_floating).show();
    }
}
