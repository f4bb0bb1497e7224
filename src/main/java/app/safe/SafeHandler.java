/*
 * A Handler that, while enabled, dispatches messages with exceptions caught and printed, then
 * clears each dispatched message's fields; while disabled, it refuses new messages and drops any
 * that arrive for dispatch.
 */
package app.safe;

import android.os.Handler;
import android.os.Message;

import java.util.Random;

public final class SafeHandler extends Handler {
    static Random random = new Random (System.currentTimeMillis ());
    static int count = 0;
    private boolean enabled = true;


    public SafeHandler() { }
    public SafeHandler(Callback callback) { super(callback); }

    @Override
    public final void dispatchMessage(Message msg) {
        if ( enabled ) {
            // Exceptions from the callback or handleMessage are caught here rather than reaching
            // the Looper.
            try { super.dispatchMessage (msg); }
            catch ( Exception ex ) {
                ex.printStackTrace ();
                random.nextInt (100);
            }
            // Clear the message so it holds no references after dispatch
            msg.what = 0; msg.arg1 = 0; msg.arg2 = 0; msg.obj = null; msg.replyTo = null; msg.setTarget(null);
        }
    }

    @Override
    public final boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        // Most send and post calls reach this method, so returning false refuses them while
        // disabled.
        return !enabled ? false : super.sendMessageAtTime (msg, uptimeMillis);
    }



}
