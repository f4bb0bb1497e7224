package share.sdk;

import android.app.Activity;
import android.content.Intent;

/** Stand-in for the share SDK (outside code): offers the text through the platform's send intent. */
public final class ShareManager {
    private static String content;

    public static void setContent(String text) {
        content = text;
    }

    public static void share(Activity activity) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, content);
        activity.startActivity(Intent.createChooser(send, null));
    }
}
