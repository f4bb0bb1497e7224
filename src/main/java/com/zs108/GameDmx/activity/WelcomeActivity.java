/*
 * Registers itself in ActivityStack, then sends message 6 to its WelcomeHandler; initResource
 * starts two helper threads, ResourceInitThread and ReleaseCountdownThread, each given this
 * activity. Back asks for confirmation unless resources are being installed.
 */
package com.zs108.GameDmx.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import com.zs108.net.ActivityStack;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class WelcomeActivity extends Activity {
    /**
     * These fields are package-private, within reach of the helper classes that are handed this
     * activity.
     */
    Handler handler;
    ProgressDialog progressDialog;
    int releaseTime = 60;
    boolean releaseDone = false;
    boolean resourceInstalling = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.activities.add(this);
        handler = new WelcomeHandler(this);
        handler.sendEmptyMessage(6);
    }

    final void initResource() {
        new ResourceInitThread(this).start();
        new ReleaseCountdownThread(this).start();
    }

    static String readVersion(File file) throws IOException {
        BufferedReader reader = new BufferedReader(new FileReader(file));
        try {
            // Reads only the first line of the file and trims its surrounding whitespace; the
            // reader is closed in every case.
            return reader.readLine().trim();
        } finally {
            reader.close();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While resources install, Back goes to the default handling instead of the exit question.
        if (keyCode == KeyEvent.KEYCODE_BACK && !resourceInstalling) {
            new AlertDialog.Builder(this).setTitle("提示").setMessage("确认退出游戏？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确认", new FinishOnClickListener(this)).show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        releaseDone = true;
        super.onDestroy();
    }
}
