/*
 * Asks the user to confirm switching accounts, which works by restarting the app. The exit and
 * cancel views only close the dialog. The restart button works in a fixed order: it tells the
 * listener, clears the stored user info, records a preference flag marking the restart as an
 * account switch, and then broadcasts RestartBroadcastReceiver.ACTION_RESTART. The dialog is not
 * dismissed on that path.
 */
package com.dorrevik.membercenter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.dorrevik.CallbackListener;
import com.dorrevik.common.AppUtils;
import com.dorrevik.common.LayoutRes;
import com.dorrevik.common.ViewIds;
import com.dorrevik.receiver.RestartBroadcastReceiver;

public final class SwitchAccountDialog extends Dialog implements
        View.OnClickListener {

    private LayoutInflater inflater;
    private View contentView;
    
    private Handler handler;
    private CallbackListener listener;
    private Context context;
    
    private Button restartButton, cancelButton;

    public SwitchAccountDialog(Context context, int theme, Handler handler, CallbackListener listener) {
        super(context, theme);
        
        this.context = context;
        this.handler = handler;
        this.listener = listener;
        
        inflater = LayoutInflater.from(this.context);
        // The layout is inflated with no parent, so it is sized by the dialog's own window once it
        // is set as the content view.
        contentView = inflater.inflate(LayoutRes.dcn_switch_account, null);
        this.setContentView(contentView);

        contentView.findViewById(ViewIds.dcn_switch_account_exit)
                .setOnClickListener(this);
        cancelButton = (Button) contentView
                .findViewById(ViewIds.dcn_cancel_button);
        cancelButton.setOnClickListener(this);
        restartButton = (Button) contentView
                .findViewById(ViewIds.dcn_restart_button);
        restartButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The exit control and the cancel button do the same thing. Neither one informs the
        // listener.
        if (v.getId() == ViewIds.dcn_switch_account_exit) {
            dismiss();
        } else if (v.getId() == ViewIds.dcn_cancel_button) {
            dismiss();
        } else if (v.getId() == ViewIds.dcn_restart_button) {       
            if (listener != null) {
                // The listener is called before the stored user info is cleared, so it still runs
                // while that data exists.
                listener.onSwitchAccountAndRestart();
            }
            AppUtils.clearUserInfo(context);

            // The flag is saved before the restart broadcast is sent, so it is already written
            // when the broadcast goes out.
            AppUtils.saveBoolean(context, "KEY_SP_RESTART_APP_TO_SWITCH_ACCOUNT", true);
            
            Intent intent = new Intent();
            intent.setAction(RestartBroadcastReceiver.ACTION_RESTART);
            context.sendBroadcast(intent);
        }
    }
}
