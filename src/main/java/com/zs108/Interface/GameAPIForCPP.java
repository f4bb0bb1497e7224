/*
 * Static entry points that return the game version and resource path, and a dispatcher,
 * ProcTask_Imp_Java, that routes a GameAPIConst task code to notice, message toast, recharge,
 * login, purchase, share or quit handling. The cases that need a context use the activity stored
 * by init, so init must run on some instance before those tasks arrive. ProcTask_Imp_Java always
 * returns its value argument unchanged.
 */
package com.zs108.Interface;

import android.app.Activity;
import android.util.Log;

import com.sdk.PaySdkWrapper;
import com.zs108.GameCommon.GameCommon;
import com.zs108.GameDmx.login.LoginManager;
import com.zs108.GameDmx.store.UserInfoStore;
import com.zs108.net.Logger;
import com.zs108.pay.PayManager;
import com.zs108.resource.StoragePaths;

import share.sdk.ShareManager;

public class GameAPIForCPP {
    /**
     * Static, though set through an instance method, so the latest init call applies to every
     * caller.
     */
    private static Activity m_Activity = null;

    public static String GetGameVersion_Imp_Java() {
        return GameAPIConst.GAME_VERSION;
    }

    public static String GetResourcePath_Imp_Java() {
        return StoragePaths.resourcePath;
    }

    /**
     * type selects the case; serverId, text and value are read only as each case needs them, and
     * unknown codes do nothing.
     */
    public static int ProcTask_Imp_Java(int type, int serverId, String text, int value) {
        switch (type) {
            case GameAPIConst.PROC_NOTICE_REQUEST:
                Logger.log((new StringBuilder()).append(value).toString());
                LoginManager.getInstance().showNotice(m_Activity, value);
                break;

            case GameAPIConst.PROC_MSG:
                Logger.log((new StringBuilder()).append(text).append("").append(value).toString());
                Log.v("PROC_MSG", "des");
                // A toast appears only when value is 1 and text is present; other values just log.
                if (value == 1 && text != null)
                    GameCommon.getInstance().showToast(text);
                break;

            case GameAPIConst.PROC_PAY_REQUEST:
                Logger.log((new StringBuilder("\u6536\u5230\u5e95\u5c42\u5145\u503c\u8bf7\u6c42    serverid = ")).append(serverId).append("").append(value).append(" uname = ").append(text).toString());
                // Arguments pass on in the order serverId, value, text.
                LoginManager.getInstance().recharge(m_Activity, serverId, value, text);
                break;

            case GameAPIConst.PROC_USERID_LOGIN_REQUEST:
                Logger.log("\u6536\u5230\u5e95\u5c42\u767b\u5f55\u8bf7\u6c42");
                LoginManager.getInstance().login(m_Activity);
                break;

            case GameAPIConst.PROC_ACTION_BUY:
                Logger.log("\u6536\u5230\u5e95\u5c42\u5145\u503c\u884c\u4e3a");
                PayManager.getInstance().startPay("");
                break;

            case GameAPIConst.PROC_SHARE:
                ShareManager.setContent(text);
                ShareManager.share(m_Activity);
                break;
            // text selects the quit kind: "2" clears stored user info and logs out, "1" requests
            // exit and then posts message 2 to the common handler, "5" posts message 2 alone; null
            // or any other text is ignored.
            case GameAPIConst.PROC_ACTION_QUIT:
                Logger.log("收到底层退出请求");
                if (text != null && text.compareTo("2") == 0) {
                    (new UserInfoStore(m_Activity)).write("", "uInfo");
                    if (GameAPIConst.SDKTYPE == 1)
                        PaySdkWrapper.getInstance().logout();
                    LoginManager.getInstance().logout(m_Activity);
                } else if (text != null && text.compareTo("1") == 0) {
                    Log.d("dev_user", "quitGame");
                    GameCommon.getInstance().requestExit();
                    GameCommon.getInstance().messageHandler.sendEmptyMessage(2);
                } else if (text != null && text.compareTo("5") == 0) {
                    Log.d("dev_user", "quitGame");
                    GameCommon.getInstance().messageHandler.sendEmptyMessage(2);
                }
                break;

            default:
                break;
        }

        return value;
    }

    public static int Test_GetIntVal_Imp_Java() {
        // Sends a notice request with value 0 through the normal dispatcher and returns 0.
        ProcTask_Imp_Java(GameAPIConst.PROC_NOTICE_REQUEST, 0, null, 0);
        return 0;
    }

    public static String Test_GetStringVal_Imp_Java() {
        return "";
    }

    /**
     * Empty body, so the call has no effect.
     */
    public static void Test_ShowMessageWindow_Imp_Java(int type, String message) {
    }

    /**
     * Until this runs, cases that pass m_Activity hand on null.
     */
    public void init(Activity activity) {
        m_Activity = activity;
    }
}
