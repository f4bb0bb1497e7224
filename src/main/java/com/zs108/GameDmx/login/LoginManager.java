package com.zs108.GameDmx.login;

import android.app.Activity;

/** The game's side of the account SDK: login, logout, pay and the notice that the game asks for. */
public class LoginManager {
    private static LoginManager instance;

    public static synchronized LoginManager getInstance() {
        if (instance == null)
            instance = new LoginManager();
        return instance;
    }

    public void login(Activity activity) {
    }

    public void logout(Activity activity) {
    }

    public void recharge(Activity activity, int serverId, int value, String uname) {
    }

    public void showNotice(Activity activity, int value) {
    }
}
