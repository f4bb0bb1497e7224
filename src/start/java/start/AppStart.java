package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zs108.GameDmx.activity.WelcomeActivity;
import com.zs108.Interface.GameAPIConst;
import com.zs108.Interface.GameAPIForCPP;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/**
 * The start: runs the app under Robolectric from its launcher activity, as the platform would, with the
 * stand-in servers on this machine, and prints what each screen shows. The game's own first call (the
 * login request, PROC_USERID_LOGIN_REQUEST) is played here in place of the native game.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        StandInServer.start();
        GameAPIConst.GAME_SERVER_URL = System.getProperty("game.server", StandInServer.BASE);
        File storage = Environment.getExternalStorageDirectory();
        ShadowStatFs.registerStats(storage, blocks(storage.getTotalSpace()), blocks(storage.getFreeSpace()),
                blocks(storage.getUsableSpace()));

        Activity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        while (activity != null) {
            Intent next = null;
            for (int i = 0; i < 400 && next == null && !activity.isDestroyed(); i++) {
                show(activity);
                next = shadowOf(activity).getNextStartedActivity();
                if (next == null && activity.isFinishing())
                    break;
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            if (next == null)
                break;
            System.out.println("-> " + next.getComponent().getShortClassName());
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
            if (activity.getClass().getSimpleName().equals("GameCommon")) {
                show(activity);
                System.out.println("[game] asks for the login (" + GameAPIConst.PROC_USERID_LOGIN_REQUEST + ")");
                GameAPIForCPP.ProcTask_Imp_Java(GameAPIConst.PROC_USERID_LOGIN_REQUEST, 0, null, 0);
                for (int i = 0; i < 40; i++) {
                    Thread.sleep(25);
                    shadowOf(Looper.getMainLooper()).idle();
                }
                show(activity);
                break;
            }
        }
    }

    private static int blocks(long bytes) {
        return (int) Math.min(Integer.MAX_VALUE, bytes / 4096);
    }

    private static String last = "";

    /** Prints the activity's views, its open dialogs and the last toast, when they change. */
    static void show(Activity activity) {
        StringBuilder out = new StringBuilder("== " + activity.getClass().getSimpleName() + "\n");
        describe(activity.getWindow().getDecorView(), out, "  ");
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            if (dialog.isShowing()) {
                out.append("  [dialog]\n");
                describe(dialog.getWindow().getDecorView(), out, "    ");
            }
        if (ShadowToast.getLatestToast() != null)
            out.append("  [toast] ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        if (!out.toString().equals(last))
            System.out.print(out);
        last = out.toString();
    }

    static void describe(View view, StringBuilder out, String indent) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        String id = view.getId() > 0 ? name(view) : "";
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            out.append(indent).append(view.getClass().getSimpleName()).append(' ').append(id.replace("android:", "")).append(" \"")
                    .append(shown == null ? "" : shown).append("\"\n");
        } else if (!(view instanceof ViewGroup) || !id.isEmpty() && !id.startsWith("android:")) {
            out.append(indent).append(view.getClass().getSimpleName()).append(' ').append(id).append('\n');
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                describe(((ViewGroup) view).getChildAt(i), out, indent);
    }

    private static String name(View view) {
        try {
            String name = view.getResources().getResourceName(view.getId());
            return name.startsWith("android:") ? "android:" : name.replaceFirst(".*/", "");
        } catch (RuntimeException e) {
            return "";
        }
    }
}
