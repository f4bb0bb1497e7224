/*
 * sendResult is the one Java entry to the native result function; init does nothing.
 */
package com.zs108.Interface;

import android.app.Activity;

/**
 * The Java side of the calls into the native game (libgame): results of the tasks the game asked for
 * through GameAPIForCPP go back to it here, as a GameAPIConst RET_* code with its data.
 */
public class GameAPIFromCPP {
    public void init(Activity activity) {
    }

    public static void sendResult(int retCode, String data) {
        // A null data becomes an empty string before the native call.
        ProcResult_Imp_CPP(retCode, data == null ? "" : data);
    }

    public static native void ProcResult_Imp_CPP(int retCode, String data);
}
