/*
 * Background countdown that lowers the activity's releaseTime by one about every second, stopping
 * once the count reaches zero or resource setup sets releaseDone.
 */
package com.zs108.GameDmx.activity;

import com.zs108.net.Logger;

final class ReleaseCountdownThread extends Thread {
    final WelcomeActivity activity;

    ReleaseCountdownThread(WelcomeActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        do {
            if ((activity.releaseTime <= 0) || (activity.releaseDone))
                break;
            activity.releaseTime -= 1;
            Logger.log((new StringBuilder("releaseTime = ")).append(activity.releaseTime).toString());
            // An interrupt only cuts this sleep short; the loop keeps counting.
            try {
                sleep(1000L);
            } catch (InterruptedException exception) {
                exception.printStackTrace();
            }
        } while (true);
        // Message 4 goes out only when the count reached zero, so a setup that finished in time
        // ends the thread silently; the handler shows 4 as a non-cancelable dialog that finishes
        // the activity.
        if (activity.releaseTime <= 0)
            activity.handler.sendEmptyMessage(4);
    }
}
