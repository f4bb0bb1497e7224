package com.zs108.pay;

import com.zs108.net.Logger;

/** The game's shop: starts a purchase the game asks for. */
public class PayManager {
    private static PayManager instance;

    public static synchronized PayManager getInstance() {
        if (instance == null)
            instance = new PayManager();
        return instance;
    }

    public void startPay(String goods) {
    }

    public void sendCommand(String command) {
        Logger.log("PayManager command: " + command);
    }
}
