/*
 * Runs the download on its own thread, then posts the dialog to the activity's UI thread; nothing
 * shows when the stream cannot be opened.
 */
package com.zs108.GameDmx.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.Html;

import com.zs108.Interface.GameAPIConst;
import com.zs108.net.NetworkUtils;

import java.io.InputStream;
import java.util.Scanner;

/** Fetches the game's notice page (GAME_NOTICE_URL on the game server) and shows it in a dialog. */
final class NoticeThread extends Thread {
    private final Activity activity;

    NoticeThread(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        InputStream in = NetworkUtils.getStreamByGet(GameAPIConst.GAME_SERVER_URL + GameAPIConst.GAME_NOTICE_URL);
        if (in == null)
            return;
        // The \A delimiter matches only at the input's start, so one next() returns the whole
        // page; an empty page gives "".
        Scanner page = new Scanner(in, "UTF-8").useDelimiter("\\A");
        final String html = page.hasNext() ? page.next() : "";
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Html.fromHtml turns the page's markup into styled text for the dialog.
                new AlertDialog.Builder(activity).setTitle("游戏公告").setMessage(Html.fromHtml(html))
                        .setPositiveButton("确定", null).show();
            }
        });
    }
}
