/*
 * Runs before GameCommon starts: given a game server address, it fetches the server list on a
 * background thread, then starts GameCommon on the UI thread and finishes itself. The game starts
 * whether or not the list could be read.
 */
package com.zs108.GameDmx.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zs108.GameCommon.GameCommon;
import com.zs108.Interface.GameAPIConst;
import com.zs108.net.ActivityStack;
import com.zs108.net.Logger;
import com.zs108.net.NetworkUtils;
import com.zs108.net.ServerXmlHandler;

import java.io.InputStream;

import javax.xml.parsers.SAXParserFactory;

public class UpdateActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No server address means no list to fetch, so the game starts at once.
        if (GameAPIConst.GAME_SERVER_URL.length() == 0) {
            startGame();
            return;
        }
        new Thread() {
            @Override
            public void run() {
                loadServerList();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        startGame();
                    }
                });
            }
        }.start();
    }

    private static void loadServerList() {
        InputStream in = NetworkUtils.getStreamByGet(GameAPIConst.GAME_SERVER_URL + GameAPIConst.SERVER_LIST_URL);
        if (in == null)
            return;
        try {
            // Cleared only once the stream is open, so a failed fetch keeps the old list; a parse
            // failure can leave it partly filled.
            ActivityStack.servers.clear();
            SAXParserFactory factory = SAXParserFactory.newInstance();
            factory.setNamespaceAware(true);
            factory.newSAXParser().parse(in, new ServerXmlHandler());
        } catch (Exception e) {
            Logger.log("UpdateManager err:" + e.toString());
        }
    }

    void startGame() {
        startActivity(new Intent(this, GameCommon.class));
        finish();
    }
}
