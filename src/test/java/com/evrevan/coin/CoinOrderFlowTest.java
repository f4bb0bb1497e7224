package com.evrevan.coin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.evrevan.ShopCatalog;
import com.zs108.Interface.GameAPIConst;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.server.StandInServer;

/** The poller's end without payment: the timeout, and the cancel button, both report failure (what 0). */
@RunWith(RobolectricTestRunner.class)
public class CoinOrderFlowTest {
    private final List<Integer> results = new ArrayList<Integer>();
    private CoinOrderFlow flow;
    private AlertDialog confirm;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        assertTrue(ShopCatalog.load(StandInServer.BASE + GameAPIConst.SDKSHOPURL));
        flow = new CoinOrderFlow(RuntimeEnvironment.getApplication(), "10002", new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                results.add(msg.what);
            }
        }, 2);
        flow.submitOrder();
        for (int i = 0; i < 100 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("扣费确认", String.valueOf(shadowOf(confirm).getTitle()));
    }

    private void waitForResult() throws InterruptedException {
        for (int i = 0; i < 200 && results.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of(0), results);
    }

    @Test
    public void pendingOrderTimesOutAsFailure() throws Exception {
        flow.timeoutMillis = 4000L;
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(flow.progressDialog.isShowing());
        waitForResult();
        assertEquals(null, flow.progressDialog);
    }

    @Test
    public void cancelStopsPollingAsFailure() throws Exception {
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitForResult();
    }
}
