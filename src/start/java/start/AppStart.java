package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.zs108.GameCommon.GameCommon;
import com.zs108.GameDmx.activity.WelcomeActivity;
import com.zs108.Interface.GameAPIConst;
import com.zs108.Interface.GameAPIForCPP;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import standin.game.NativeGame;
import standin.server.StandInServer;

/**
 * The start: runs the app under Robolectric from its launcher activity, as the platform would, with the
 * stand-in servers on this machine, and prints what each screen shows. The game's own first call (the
 * login request, PROC_USERID_LOGIN_REQUEST) is played here in place of the native game. Then the lines of
 * the file named by -Dstart.script (if any) are played as a user's and the game's actions:
 * {@code game TYPE [SERVERID TEXT VALUE]}, {@code type ID TEXT}, {@code click ID}, {@code longclick ID},
 * {@code item [ID] N}, {@code button positive|negative|neutral}, {@code back}, {@code wait MS}.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    private final Deque<Activity> activities = new ArrayDeque<Activity>();
    private final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();

    @Test
    public void start() throws Exception {
        StandInServer.start();
        GameAPIConst.GAME_SERVER_URL = System.getProperty("game.server", StandInServer.BASE);
        File storage = Environment.getExternalStorageDirectory();
        ShadowStatFs.registerStats(storage, blocks(storage.getTotalSpace()), blocks(storage.getFreeSpace()),
                blocks(storage.getUsableSpace()));

        open(Robolectric.buildActivity(WelcomeActivity.class));
        for (int i = 0; i < 400 && !(activities.peek() instanceof GameCommon) && !activities.isEmpty(); i++)
            settle(25);
        if (!(activities.peek() instanceof GameCommon))
            return;
        System.out.println("[game] asks for the login (" + GameAPIConst.PROC_USERID_LOGIN_REQUEST + ")");
        GameAPIForCPP.ProcTask_Imp_Java(GameAPIConst.PROC_USERID_LOGIN_REQUEST, 0, null, 0);
        settle(1000);
        String script = System.getProperty("start.script");
        if (script == null)
            return;
        for (String line : Files.readAllLines(Paths.get(script))) {
            if (line.trim().isEmpty() || line.startsWith("#"))
                continue;
            System.out.println("> " + line);
            act(line.trim().split("\\s+", 2));
            settle(1000);
        }
    }

    private void act(String[] command) throws Exception {
        String rest = command.length > 1 ? command[1] : "";
        String[] args = rest.split("\\s+");
        switch (command[0]) {
        case "game":
            GameAPIForCPP.ProcTask_Imp_Java(Integer.parseInt(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0,
                    args.length > 2 ? args[2] : null, args.length > 3 ? Integer.parseInt(args[3]) : 0);
            break;
        case "type":
            ((TextView) view(args[0])).setText(rest.substring(args[0].length()).trim());
            break;
        case "click":
            view(args[0]).performClick();
            break;
        case "longclick":
            view(args[0]).performLongClick();
            break;
        case "item":
            AdapterView<?> list = args.length > 1 ? (AdapterView<?>) view(args[0]) : ((AlertDialog) topDialog()).getListView();
            int position = Integer.parseInt(args[args.length - 1]);
            list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getItemIdAtPosition(position));
            break;
        case "button":
            ((AlertDialog) topDialog()).getButton("positive".equals(args[0]) ? DialogInterface.BUTTON_POSITIVE
                    : "negative".equals(args[0]) ? DialogInterface.BUTTON_NEGATIVE : DialogInterface.BUTTON_NEUTRAL).performClick();
            break;
        case "back":
            if (topDialog() != null)
                topDialog().onBackPressed();
            else
                activities.peek().onBackPressed();
            break;
        case "wait":
            settle(Integer.parseInt(args[0]));
            break;
        default:
            System.out.println("unknown command: " + command[0]);
        }
    }

    /** Runs the main looper for a while, following the activities the app starts and finishes. */
    private void settle(int millis) throws Exception {
        for (int waited = 0; waited <= millis; waited += 25) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            while (!activities.isEmpty() && activities.peek().isFinishing()) {
                Activity finished = activities.pop();
                if (!(finished instanceof GameCommon)) // its onDestroy ends the process
                    controllers.remove(finished).destroy(); // as the platform does after finish
            }
            if (next != null && next.getComponent() != null) {
                System.out.println("-> " + next.getComponent().getShortClassName());
                open(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next));
            } else if (next != null) {
                System.out.println("-> " + next);
            }
            if (!activities.isEmpty())
                show(activities.peek());
            Thread.sleep(25);
        }
    }

    private void open(ActivityController<? extends Activity> controller) {
        Activity activity = controller.setup().get();
        controllers.put(activity, controller);
        activities.push(activity);
    }

    private static Dialog topDialog() {
        Dialog top = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            if (dialog.isShowing())
                top = dialog;
        return top;
    }

    private View view(String name) {
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.mozit.kxmxd.dl");
        if (id == 0)
            id = RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "android");
        List<Dialog> dialogs = new ArrayList<Dialog>(ShadowDialog.getShownDialogs());
        Collections.reverse(dialogs);
        View view = null;
        for (Dialog dialog : dialogs)
            if (view == null && dialog.isShowing())
                view = shown(dialog.getWindow().getDecorView(), id);
        if (view == null)
            view = shown(activities.peek().getWindow().getDecorView(), id);
        if (view == null)
            throw new IllegalArgumentException("no view " + name + " on the screen");
        return view;
    }

    /** The shown view with the id (several hidden steps of a screen may share an id). */
    private static View shown(View view, int id) {
        if (view.getVisibility() != View.VISIBLE)
            return null;
        if (view.getId() == id)
            return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null)
                    return found;
            }
        return null;
    }

    private static int blocks(long bytes) {
        return (int) Math.min(Integer.MAX_VALUE, bytes / 4096);
    }

    private static String last = "";

    /** Prints the top window (the newest open dialog, else the activity), the last toast and what the game got. */
    static void show(Activity activity) {
        StringBuilder out = new StringBuilder("== " + activity.getClass().getSimpleName() + "\n");
        Dialog dialog = topDialog();
        if (dialog != null)
            out.append("  [dialog]\n");
        describe(dialog != null ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView(), out,
                dialog != null ? "    " : "  ");
        if (ShadowToast.getLatestToast() != null && ShadowToast.getTextOfLatestToast() != null)
            out.append("  [toast] ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        else if (ShadowToast.getLatestToast() != null) {
            out.append("  [toast]\n");
            describe(ShadowToast.getLatestToast().getView(), out, "    ");
        }
        if (GameCommon.getInstance() != null)
            out.append("  [game got] ").append(NativeGame.lastResult()).append('\n');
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
