/*
 * Runs WelcomeActivity and UpdateActivity under Robolectric in four cases: a first start, a start
 * with a version already installed, a device short of storage, and an update that reads the server
 * list from the game server. setUp resets the static state these activities share, reports enough
 * free space and points StoragePaths.resourcePath at external storage. The activities work off the
 * main thread, so runUntilStarted sleeps and drains the main looper until the activity finishes,
 * then returns the intent it started.
 */
package com.zs108.GameDmx.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.zs108.GameCommon.GameCommon;
import com.zs108.Interface.GameAPIConst;
import com.zs108.net.ActivityStack;
import com.zs108.resource.StoragePaths;

import java.io.File;
import java.io.FileWriter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    /**
     * The version file under the resource folder, with its path rebuilt from StoragePaths in every
     * setUp.
     */
    private File versionFile;

    @Before
    public void setUp() {
        // The list is static, so without this, entries added by an earlier test in the same run
        // would still be there.
        ActivityStack.activities.clear();
        GameAPIConst.RES_VER = "10";
        GameAPIConst.GAME_SERVER_URL = "";
        // Total, free and available block counts. 50000 free blocks pass the space check, while
        // tooLittleSpaceShowsTheToastAndCloses lowers them to 10.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
        StoragePaths.resourcePath = Environment.getExternalStorageDirectory() + "/" + GameAPIConst.RES_PATH + "/";
        versionFile = new File(StoragePaths.resourcePath + StoragePaths.versionFileName);
    }

    /**
     * Waits up to 200 rounds of 25 ms, about 5 s, and stops early once the activity is finishing.
     * Each round gives background threads time, then runs what they posted to the main looper.
     * Returns the intent started next, or null when none was started.
     */
    static Intent runUntilStarted(android.app.Activity activity) throws InterruptedException {
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstStartInstallsResourcesAndGoesOnToTheGame() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent next = runUntilStarted(welcome);

        assertEquals(UpdateActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(new File(StoragePaths.resourcePath + "res/readme.txt").exists());
        assertFalse(new File(StoragePaths.resourcePath + "res.zip").exists());
        // The "10" put into RES_VER by setUp is what a first start is expected to write into the
        // version file.
        assertEquals("10", WelcomeActivity.readVersion(versionFile));
        assertTrue(welcome.getSharedPreferences("uInfo", 0).getBoolean("install", false));

        // The welcome intent is passed on. No looper is idled, so with GAME_SERVER_URL left empty
        // by setUp, the game must be started during setup itself.
        UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class, next).setup().get();
        assertEquals(GameCommon.class.getName(), shadowOf(update).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void laterStartKeepsTheInstalledVersion() throws Exception {
        versionFile.getParentFile().mkdirs();
        try (FileWriter out = new FileWriter(versionFile)) {
            // RES_VER must become exactly "12", so the trailing newline has to be dropped when the
            // file is read.
            out.write("12\n");
        }
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent next = runUntilStarted(welcome);

        assertEquals(UpdateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12", GameAPIConst.RES_VER);
        assertFalse(new File(StoragePaths.resourcePath + "res").exists());
    }

    @Test
    public void tooLittleSpaceShowsTheToastAndCloses() throws Exception {
        // Only 10 free blocks out of 100, replacing the counts that setUp registered.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 10, 10);
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
        WelcomeActivity welcome = controller.get();

        assertNull(runUntilStarted(welcome));
        assertTrue(welcome.isFinishing());
        assertTrue(ShadowToast.shownToastCount() > 0);
        controller.destroy(); // as the platform does after finish: the countdown stops
    }

    @Test
    public void updateReadsTheServerListFromTheGameServerThenStartsTheGame() throws Exception {
        StandInServer.start();
        // With a server URL set, UpdateActivity fetches the server list before it starts the game.
        GameAPIConst.GAME_SERVER_URL = StandInServer.BASE;
        UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class).setup().get();
        assertEquals(GameCommon.class.getName(), runUntilStarted(update).getComponent().getClassName());

        assertEquals(2, ActivityStack.servers.size());
        assertEquals("一区", ActivityStack.servers.get(0).name);
        assertEquals("2", ActivityStack.servers.get(0).server_grade);
        assertEquals("[新服, 推荐]", ActivityStack.servers.get(0).serverInfo.toString());
        assertEquals("0", ActivityStack.servers.get(1).state);
    }
}
