/*
 * Tells the user that their token is no longer valid and offers a restart button, which sends
 * RestartBroadcastReceiver.ACTION_RESTART. A static field holds the most recently constructed
 * instance, so other code can ask through getCurrent whether such a dialog exists.
 */
package com.dorrevik.membercenter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.dorrevik.common.LayoutRes;
import com.dorrevik.common.ViewIds;
import com.dorrevik.receiver.RestartBroadcastReceiver;

public final class TokenErrorDialog extends Dialog implements View.OnClickListener {

    private LayoutInflater inflater;
    private View contentView;
    private Button restartButton;

    /**
     * Set by each constructor call, so a second dialog replaces the first. It is cleared only by
     * the restart click; dismissing the dialog leaves it set.
     */
    private static Dialog current = null;
    private Context context;

    public TokenErrorDialog(Context context, int theme) {
        super(context, theme);

        this.context = context;

        inflater = LayoutInflater.from(this.context);
        contentView = inflater.inflate(LayoutRes.dcn_token_error_dialog, null);
        this.setContentView(contentView);

        restartButton = (Button) contentView
                .findViewById(ViewIds.dcn_restart_button);
        restartButton.setOnClickListener(this);

        current = this;
    }

    public static Dialog getCurrent() {
        return current;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.dcn_restart_button) {

            Intent intent = new Intent();
            intent.setAction(RestartBroadcastReceiver.ACTION_RESTART);
            context.sendBroadcast(intent);

            // Cleared after the broadcast, so later getCurrent calls return null. The dialog
            // itself stays open.
            current = null;
        }
    }
}
