/*
 * Drives the app end to end inside one JUnit test. start() boots StandInServer and the launcher,
 * waits for GameCommon, sends the login request, then hands each script line to act() and lets
 * settle() run the looper for about a second. The activities deque and the controllers map are
 * shared state: open() pushes and records an activity, and settle() pops finished activities and
 * opens the ones the app starts. view(), top() and the back key all resolve targets in one window
 * order: popup, then dialog, then activity. show() and describe() print each screen as an indented
 * tree of ids and texts.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zs108.GameCommon.GameCommon;
import com.zs108.GameDmx.activity.WelcomeActivity;
import com.zs108.Interface.GameAPIConst;
import com.zs108.Interface.GameAPIForCPP;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
import standin.server.Accounts;
import standin.server.StandInServer;

/**
 * The start: runs the app under Robolectric from its launcher activity, as the platform would, with the
 * stand-in servers on this machine, and prints what each screen shows. The game's own first call (the
 * login request, PROC_USERID_LOGIN_REQUEST) is played here in place of the native game. Then the lines of
 * the file named by -Dstart.script (if any) are played as a user's and the game's actions, delivered as the
 * platform delivers them: {@code game TYPE [SERVERID TEXT VALUE]}, {@code type ID|N TEXT}, {@code code ID PHONE},
 * {@code click ID}, {@code longclick ID [N]}, {@code item [ID] N}, {@code scroll ID}, {@code link N},
 * {@code button positive|negative|neutral}, {@code back}, {@code wait MS}. Views are looked up in the shown popup
 * window, then the top dialog, then the activity.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /**
     * Open activities, newest on top. peek() is the screen that the script acts on and that show()
     * prints.
     */
    private final Deque<Activity> activities = new ArrayDeque<Activity>();
    private final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();

    /**
     * The whole run is this one test. Returning early ends it without failing, so a launch that
     * never reaches the game screen shows only in the printed screens.
     */
    @Test
    public void start() throws Exception {
        StandInServer.start();
        // -Dgame.server sends the game's requests elsewhere; without it they go to
        // StandInServer.BASE, started just above.
        GameAPIConst.GAME_SERVER_URL = System.getProperty("game.server", StandInServer.BASE);
        File storage = Environment.getExternalStorageDirectory();
        // Gives StatFs this machine's real external-storage figures, counted in 4096-byte blocks.
        ShadowStatFs.registerStats(storage, blocks(storage.getTotalSpace()), blocks(storage.getFreeSpace()),
                blocks(storage.getUsableSpace()));

        open(Robolectric.buildActivity(WelcomeActivity.class));
        // Runs up to 400 rounds of settle(25). Each round idles the looper twice (at 0 and 25 ms),
        // so this is about 20 s of sleep at most. The loop stops once GameCommon is on top or no
        // activity is left.
        for (int i = 0; i < 400 && !(activities.peek() instanceof GameCommon) && !activities.isEmpty(); i++)
            settle(25);
        if (!(activities.peek() instanceof GameCommon))
            return;
        System.out.println("[game] asks for the login (" + GameAPIConst.PROC_USERID_LOGIN_REQUEST + ")");
        // Arguments are type, server id, text and value, the same order as the script's game
        // command.
        GameAPIForCPP.ProcTask_Imp_Java(GameAPIConst.PROC_USERID_LOGIN_REQUEST, 0, null, 0);
        settle(1000);
        String script = System.getProperty("start.script");
        if (script == null)
            return;
        for (String line : Files.readAllLines(Paths.get(script))) {
            // Strips a # and everything after it when the # starts the line or follows whitespace.
            // "click ok # note" becomes "click ok", while "a#b" is kept.
            line = line.replaceFirst("(^|\\s+)#.*", "").trim(); // a note after the action
            if (line.isEmpty())
                continue;
            System.out.println("> " + line);
            // Limit 2 keeps the rest of the line intact: "type 0 hello world" gives {"type", "0
            // hello world"}.
            act(line.split("\\s+", 2));
            settle(1000);
        }
    }

    private void act(String[] command) throws Exception {
        String rest = command.length > 1 ? command[1] : "";
        // A bare command leaves rest empty and args as {""}, so commands that parse args[0] as a
        // number throw NumberFormatException.
        String[] args = rest.split("\\s+");
        switch (command[0]) {
        case "game":
            // Missing trailing arguments become 0 or null: "game 4097" calls (4097, 0, null, 0).
            // TEXT can only be one token, because args is split on whitespace.
            GameAPIForCPP.ProcTask_Imp_Java(Integer.parseInt(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0,
                    args.length > 2 ? args[2] : null, args.length > 3 ? Integer.parseInt(args[3]) : 0);
            break;
        case "type":
            (args[0].matches("\\d+") ? fields(top(), new ArrayList<EditText>()).get(Integer.parseInt(args[0]))
                    : (TextView) view(args[0])).setText(rest.substring(args[0].length()).trim());
            break;
        case "code": // the SMS code the stand-in sent to the phone, as its owner reads it
            ((TextView) view(args[0])).setText(Accounts.lastCode(args[1]));
            break;
        case "click":
            view(args[0]).performClick();
            break;
        case "longclick":
            (args.length > 1 ? row((AdapterView<?>) view(args[0]), Integer.parseInt(args[1])) : view(args[0])).performLongClick();
            break;
        case "item":
            // With only a position given, the list comes from the top dialog, which must then be
            // an AlertDialog.
            AdapterView<?> list = args.length > 1 ? (AdapterView<?>) view(args[0]) : ((AlertDialog) topDialog()).getListView();
            int position = Integer.parseInt(args[args.length - 1]);
            View row = row(list, position);
            // performClick() returns false when the row has no click listener of its own. In that
            // case the AdapterView's item-click listener gets the row, its position and its id.
            if (!row.performClick()) // the row's own listener, else the list's
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
            break;
        case "scroll": // to the last row, then the swipe ends
            AbsListView scrolled = (AbsListView) view(args[0]);
            // Selecting the last row scrolls it into view. The idle scroll state is then sent by
            // hand, so a listener that reacts when scrolling stops sees the end of the list.
            scrolled.setSelection(scrolled.getCount() - 1);
            settle(100);
            if (shadowOf(scrolled).getOnScrollListener() != null)
                shadowOf(scrolled).getOnScrollListener().onScrollStateChanged(scrolled, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
            break;
        case "link":
            WebView web = webView(top());
            // N indexes links() in the order show() printed them; element 0 is the href.
            String url = links(web).get(Integer.parseInt(args[0]))[0];
            WebViewClient client = shadowOf(web).getWebViewClient();
            // The client may take the URL itself by returning true. Only when there is no client,
            // or it returns false, is the page loaded.
            if (client == null || !client.shouldOverrideUrlLoading(web, url))
                web.loadUrl(url);
            break;
        case "button":
            ((AlertDialog) topDialog()).getButton("positive".equals(args[0]) ? DialogInterface.BUTTON_POSITIVE
                    : "negative".equals(args[0]) ? DialogInterface.BUTTON_NEGATIVE : DialogInterface.BUTTON_NEUTRAL).performClick();
            break;
        case "back": // each event to the window shown then, as the platform's input does
            for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
                KeyEvent key = new KeyEvent(action, KeyEvent.KEYCODE_BACK);
                // Only a focusable popup takes the keys. Otherwise the keys go to the top dialog,
                // else to the activity.
                if (popup() != null && popup().isFocusable())
                    popup().getContentView().getRootView().dispatchKeyEvent(key);
                else if (topDialog() != null)
                    topDialog().dispatchKeyEvent(key);
                else
                    activities.peek().dispatchKeyEvent(key);
            }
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
        // Runs millis/25 + 1 passes: settle(1000) idles the looper 41 times with 25 ms of real
        // sleep between passes, so background threads can finish and post back.
        for (int waited = 0; waited <= millis; waited += 25) {
            shadowOf(Looper.getMainLooper()).idle();
            // Started intents wait in a queue and one is taken per pass, so activities started
            // together open on successive passes.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Pops every finishing activity from the top. A finishing activity under a live one
            // stays until it reaches the top.
            while (!activities.isEmpty() && activities.peek().isFinishing()) {
                Activity finished = activities.pop();
                if (!(finished instanceof GameCommon)) // its onDestroy ends the process
                    controllers.remove(finished).destroy(); // as the platform does after finish
            }
            // An explicit intent opens its class with that intent, so its extras arrive; an
            // implicit intent is only printed.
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
        // setup() takes the activity through create, start and resume and makes it visible before
        // it is recorded and put on top.
        Activity activity = controller.setup().get();
        controllers.put(activity, controller);
        activities.push(activity);
    }

    private static Dialog topDialog() {
        // Returns the last still-showing dialog in the shown list, which is the newest open one,
        // or null when there is none.
        Dialog top = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            if (dialog.isShowing())
                top = dialog;
        return top;
    }

    private static PopupWindow popup() {
        // Only the latest popup is examined; an older popup that is still showing is not found.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup : null;
    }

    /** The top window's view: the shown popup, else the top dialog, else the activity. */
    private View top() {
        return popup() != null ? popup().getContentView().getRootView()
                : topDialog() != null ? topDialog().getWindow().getDecorView() : activities.peek().getWindow().getDecorView();
    }

    /** Row N of the list as it is shown (scrolled into view first when it is not). */
    private View row(AdapterView<?> list, int position) throws Exception {
        // getChildAt counts from the first visible row. With row 10 shown first and position 12,
        // child 2 is taken; a null child means the row is off screen.
        if (list.getChildAt(position - list.getFirstVisiblePosition()) == null) {
            list.setSelection(position);
            // The selected row is laid out only when the looper runs, so the lookup is repeated
            // after settling.
            settle(100);
        }
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private View view(String name) {
        // The name is looked up first as an id of the app's package, then among the platform's
        // android ids.
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.mozit.kxmxd.dl");
        if (id == 0)
            id = RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "android");
        List<Dialog> dialogs = new ArrayList<Dialog>(ShadowDialog.getShownDialogs());
        // Newest dialog first, so a dialog on top wins when several dialogs hold a view with the
        // id.
        Collections.reverse(dialogs);
        View view = popup() != null ? shown(popup().getContentView().getRootView(), id) : null;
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
        // A hidden view hides its whole subtree. The search is depth first and returns the first
        // match.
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

    /** The shown text fields under the view, in screen order. */
    private static List<EditText> fields(View view, List<EditText> found) {
        // Collects fields depth first, in the order layouts list their children. Hidden views are
        // skipped with everything under them, and found gathers results across the recursive
        // calls.
        if (view.getVisibility() == View.VISIBLE && view instanceof EditText)
            found.add((EditText) view);
        else if (view.getVisibility() == View.VISIBLE && view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                fields(((ViewGroup) view).getChildAt(i), found);
        return found;
    }

    /** The shown WebView under the view, or null. */
    private static WebView webView(View view) {
        WebView found = view instanceof WebView && view.getVisibility() == View.VISIBLE ? (WebView) view : null;
        for (int i = 0; found == null && view.getVisibility() == View.VISIBLE && view instanceof ViewGroup
                && i < ((ViewGroup) view).getChildCount(); i++)
            found = webView(((ViewGroup) view).getChildAt(i));
        return found;
    }

    /**
     * Per WebView, holds {last fetched URL, its HTML}, kept for the whole run so printing on every
     * pass does not fetch the page again.
     */
    private static final Map<WebView, String[]> pages = new HashMap<>();

    /** The links (href, text) of the page the WebView shows, read once a load as the WebView does. */
    private static List<String[]> links(WebView web) {
        String url = shadowOf(web).getLastLoadedUrl();
        String[] page = pages.get(web);
        // Fetches only URLs starting with http, and only when the loaded URL differs from the
        // cached one. A failed read caches an empty body, which is not retried until the URL
        // changes.
        if (url != null && url.startsWith("http") && (page == null || !url.equals(page[0]))) {
            page = new String[] {url, ""};
            try (InputStream in = new URL(url).openStream()) {
                page[1] = new String(in.readAllBytes(), "UTF-8");
            } catch (Exception e) {
                System.out.println("page not read: " + e);
            }
            pages.put(web, page);
        }
        List<String[]> links = new ArrayList<String[]>();
        // Finds only anchors written exactly as <a href="...">text</a>: <a href="/pay">Pay</a>
        // gives {"/pay", "Pay"}. An anchor with other attributes, or with markup inside, is
        // skipped.
        Matcher link = Pattern.compile("<a href=\"([^\"]*)\">([^<]*)</a>").matcher(page == null ? "" : page[1]);
        while (link.find())
            links.add(new String[] {link.group(1), link.group(2)});
        return links;
    }

    private static int blocks(long bytes) {
        // Converts bytes to 4096-byte blocks capped to fit an int: 500 GB gives 122,070,312
        // blocks, and anything past about 8.8 TB is clamped to Integer.MAX_VALUE.
        return (int) Math.min(Integer.MAX_VALUE, bytes / 4096);
    }

    /**
     * The last screen text printed, so identical snapshots taken on successive passes print only
     * once.
     */
    private static String last = "";

    /** Prints the top window (the newest open dialog, else the activity), a shown popup, the last toast and what the game got. */
    static void show(Activity activity) {
        StringBuilder out = new StringBuilder("== " + activity.getClass().getSimpleName() + "\n");
        Dialog dialog = topDialog();
        if (dialog != null)
            out.append("  [dialog]\n");
        describe(dialog != null ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView(), out,
                dialog != null ? "    " : "  ");
        if (popup() != null)
            describe(popup().getContentView().getRootView(), out.append("  [popup]\n"), "    ");
        // A text toast prints its text. A toast with a custom view has null text, so its view tree
        // is described instead.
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

    /**
     * Skips invisible views along with their children. Text views print their text or hint, a
     * WebView prints its URL and links, and other leaves print their class. Groups print a line
     * only when they have an app id, and their children keep the same indent.
     */
    static void describe(View view, StringBuilder out, String indent) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        // Views without an id have NO_ID (-1), so only positive ids are named.
        String id = view.getId() > 0 ? name(view) : "";
        if (view instanceof WebView) {
            out.append(indent).append("WebView ").append(id).append(' ').append(shadowOf((WebView) view).getLastLoadedUrl()).append('\n');
            List<String[]> links = links((WebView) view);
            for (int i = 0; i < links.size(); i++)
                out.append(indent).append("  link ").append(i).append(": ").append(links.get(i)[1]).append(" -> ").append(links.get(i)[0]).append('\n');
            return;
        } else if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field shows its hint, so blank inputs still identify themselves.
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
            // Ids made at run time have no resource name and throw, so they print as no id. An app
            // name such as "pkg:id/dcn_name" is cut to "dcn_name".
            String name = view.getResources().getResourceName(view.getId());
            return name.startsWith("android:") ? "android:" : name.replaceFirst(".*/", "");
        } catch (RuntimeException e) {
            return "";
        }
    }
}
