/*
 * Hosts the SDK's full-screen pages. onCreate reads the intent extras, asks createContent for a
 * page by KEY_POSITION and shows it in a BaseDialog stretched to match_parent. Positions 1, 3 and
 * 8 build the member center, and for 3 and 8 one of its items is clicked once the view's queue
 * runs. Position 4 builds the forum or prefecture variant, and position 2 builds a payment page.
 * The listener comes from the static callbackListener set by Sdk.login, and dismissing the dialog
 * finishes the activity, so the activity lives exactly as long as its dialog.
 */
package com.dorrevik.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import com.dorrevik.CallbackListener;
import com.dorrevik.Sdk;
import com.dorrevik.common.ViewIds;
import com.dorrevik.common.StyleIds;
import com.dorrevik.membercenter.MemberCenterController;
import com.dorrevik.membercenter.RechargeAmountInput;
import com.dorrevik.membercenter.RechargePayDialog;
import com.dorrevik.membercenter.RechargeView;
import com.dorrevik.widget.common.BaseDialog;

/**
 * The activity the SDK's own screens open in: the extra KEY_POSITION picks the screen, which is
 * shown in a full-screen dialog; closing the dialog finishes the activity.
 */
public class SdkActivity extends Activity implements DialogInterface.OnDismissListener {
    /**
     * Each key string equals its constant's name; callers must use these constants, not retyped
     * strings, or the lookup reads a default.
     */
    public static final String KEY_POSITION = "KEY_POSITION";
    public static final String KEY_MONEY = "KEY_MONEY";
    public static final String KEY_PRDUCTNAME = "KEY_PRDUCTNAME";
    public static final String KEY_EXTINFO = "KEY_EXTINFO";
    public static final String KEY_OEDER_NO = "KEY_OEDER_NO";
    public static final String IS_FORUM = "IS_FORUM";

    /** The host's listener for what happens in the screens opened here. */
    public static CallbackListener callbackListener;
    /** Whether the member center signs in again through the login dialog instead of a restart. */
    public static boolean dialogLoginEnabled = false;

    /**
     * Created in onCreate before createContent for every position, because every page is given
     * this dialog.
     */
    protected BaseDialog dialog;
    /** The member center built here, which follows a rotation; null for the pay screens. */
    MemberCenterController controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init runs first so AppResources is loaded before any page or resource id table is
        // touched.
        Sdk.getInstance().init(this);
        // A missing extras bundle becomes an empty one; getInt then gives 0, createContent returns
        // null and the activity finishes without showing anything.
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        dialog = new BaseDialog(this, StyleIds.dcn_full_screen_dialog);
        View content = createContent(extras.getInt(KEY_POSITION), extras);
        // The early return after finish keeps the dialog from getting a dismiss listener or being
        // shown for a page that does not exist.
        if (content == null) {
            finish();
            return;
        }
        dialog.setContentView(content);
        dialog.setOnDismissListener(this);
        dialog.show();
        // Setting MATCH_PARENT for both width and height after show makes the dialog cover the
        // whole window whatever size the style gives it.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(params);
    }

    /** The screen for a position, or null for none. */
    View createContent(int position, Bundle extras) {
        switch (position) {
            case 2:
                // pay: the wallet's account and the server's quick-pay threshold are checked; the pay
                // dialog for an amount, or the amount input first when none is given
                RechargeView.checkAccount(this);
                // An amount above 0 opens the pay dialog directly. An amount of 0 or less, or a
                // missing KEY_MONEY (for which getFloat gives 0), falls through to the amount
                // input, which receives the whole extras bundle.
                if (extras.getFloat(KEY_MONEY) > 0) {
                    final RechargePayDialog pay = new RechargePayDialog(this, dialog, callbackListener,
                            extras.getFloat(KEY_MONEY), extras.getString(KEY_PRDUCTNAME),
                            extras.getString(KEY_OEDER_NO), extras.getString(KEY_EXTINFO));
                    // Posting to the main looper from onCreate makes refreshAccount run after
                    // onCreate returns, once the dialog has been shown with the pay view.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            pay.refreshAccount();
                        }
                    });
                    return pay.getRootView();
                }
                return new RechargeAmountInput(this, dialog, callbackListener, extras).getRootView();
            case 1: // member center (home); 3 charge and 8 messages open over it as its items do
            case 3:
            case 8: {
                controller = new MemberCenterController(this, dialog, callbackListener, 0);
                View center = controller.getView();
                // For 3 and 8 the item is found by id: 8 picks the message center item, and 3
                // picks the recharge item for the current orientation, portrait or landscape.
                if (position != 1) {
                    final View item = center.findViewById(position == 8 ? ViewIds.dcn_ucenter_message_center
                            : getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                                    ? ViewIds.dcn_le_dou_recharge_item_port : ViewIds.dcn_le_dou_recharge_item_land);
                    // The click is posted to the view's queue, so it happens after onCreate has
                    // set and shown the dialog content rather than while the page is still being
                    // built.
                    center.post(new Runnable() {
                        @Override
                        public void run() {
                            item.performClick();
                        }
                    });
                }
                return center;
            }
            case 4: // forum or prefecture page
                // IS_FORUM true passes 1, and false or a missing extra passes 2; positions 1, 3
                // and 8 pass 0.
                controller = new MemberCenterController(this, dialog, callbackListener, extras.getBoolean(IS_FORUM) ? 1 : 2);
                return controller.getView();
            // Any other position, including 0 from a missing extra, gives null, and onCreate then
            // finishes.
            default:
                return null;
        }
    }

    /** The manifest lets this activity handle a rotation itself: the member center follows it. */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // controller is set only for positions 1, 3, 4 and 8, so the two pay pages ignore a
        // rotation here.
        super.onConfigurationChanged(newConfig);
        if (controller != null)
            controller.onConfigChanged(newConfig);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Any dismissal ends the activity, so no empty screen is left behind the closed dialog.
        finish();
    }
}
