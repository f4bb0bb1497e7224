/*
 * Drives the login SDK the way the game does. Each test starts GameCommon through startGame(),
 * sends the login request through GameAPIForCPP, then works the BaseDialog found by openLogin(),
 * reaching its fields through part() and field(). Requests go to StandInServer, whose Accounts
 * record users and SMS codes. Every check on what the game was told compares
 * NativeGame.lastResult() in the form "code:value". UrlBuilder.BASE_URL is static, so tests that
 * point it at a failing address restore it in finally.
 */
package com.dorrevik.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dorrevik.common.AppUtils;
import com.dorrevik.common.ViewIds;
import com.dorrevik.common.StringIds;
import com.dorrevik.db.DatabaseUtil;
import com.dorrevik.net.UrlBuilder;
import com.dorrevik.to.UserInfo;
import com.dorrevik.widget.common.BaseDialog;
import com.dorrevik.widget.popup.WelcomeView;
import com.zs108.GameCommon.GameCommon;
import com.zs108.Interface.GameAPIForCPP;
import com.zs108.Interface.GameAPIFromCPP;
import com.zs108.net.ActivityStack;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.game.NativeGame;
import standin.server.Accounts;
import standin.server.StandInServer;

/** The login jobs, from the game's login request (4097) through the SDK's dialogs and the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    private GameCommon game;
    /**
     * The login dialog found by openLogin(). part(), field() and error() read from it, so each
     * test opens the dialog before using them.
     */
    private Dialog login;

    @Before
    public void setUp() {
        game = startGame();
    }

    /** The stand-in server and the game screen, with nobody logged in. */
    static GameCommon startGame() {
        StandInServer.start();
        LoginPanel.loggedIn = false;
        LoginPanel.loginInProgress = false;
        LoginPanel.retryCount = 0;
        ActivityStack.activities.add(new Activity());
        return Robolectric.buildActivity(GameCommon.class).setup().get();
    }

    /**
     * Appends microseconds modulo 10^8 to the prefix, e.g. "a" + 12345678 gives "a12345678", so
     * each run gets a fresh name.
     */
    static String unique(String prefix) {
        return prefix + (System.nanoTime() / 1000 % 100000000);
    }

    static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        // Up to 400 passes with 25 ms sleeps, about 10 s in all. The condition is checked after
        // each looper run, and the failure message names what never happened.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean())
                return;
            Thread.sleep(25);
        }
        fail("timed out waiting for " + what);
    }

    /** A user's tap: the panel ignores taps less than 500 ms apart. */
    static void tap(View v) throws InterruptedException {
        Thread.sleep(510);
        // performClick() returns true only when a click listener ran, so tapping a view without
        // one fails here.
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Dialog openLogin() {
        login = null;
        GameAPIForCPP.ProcTask_Imp_Java(4097, 0, null, 0);
        shadowOf(Looper.getMainLooper()).idle();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks back from the newest shown dialog to the newest BaseDialog, passing over other
        // dialogs shown above it, such as the switch-account dialog.
        for (int i = shown.size() - 1; i >= 0 && !(login instanceof BaseDialog); i--)
            login = shown.get(i);
        assertTrue(login.isShowing());
        return login;
    }

    private View part(int content, int id) {
        // Looks up the content pane first because the forms reuse ids: dcn_name and dcn_password
        // appear in both the login form and the register-by-name form.
        return login.findViewById(content).findViewById(id);
    }

    private EditText field(int content, int id) {
        return (EditText) part(content, id);
    }

    private String error() {
        View layer = login.findViewById(ViewIds.dcn_error_layer);
        // Returns null while the error layer is hidden; otherwise returns the message shown in it.
        return layer.getVisibility() == View.VISIBLE
                ? ((TextView) login.findViewById(ViewIds.dcn_error_message)).getText().toString() : null;
    }

    private void loginWith(String name, String password) throws InterruptedException {
        openLogin();
        field(ViewIds.dcn_content_login, ViewIds.dcn_name).setText(name);
        field(ViewIds.dcn_content_login, ViewIds.dcn_password).setText(password);
        tap(part(ViewIds.dcn_content_login, ViewIds.dcn_login));
    }

    private void expectLoggedIn(String name) throws InterruptedException {
        // A successful login reaches the game as 4113 with the account's id as the value.
        String ok = "4113:" + Accounts.byName(name).id;
        waitFor("login OK", () -> ok.equals(NativeGame.lastResult()));
        assertFalse(login.isShowing());
    }

    @Test
    public void loginWithNameAndPasswordTellsTheGameAndSavesTheAccount() throws Exception {
        String name = unique("a");
        Accounts.create(name, "secret1");
        loginWith(name, "secret1");
        expectLoggedIn(name);
        // The welcome toast uses a WelcomeView, and its second child holds the greeting text.
        assertTrue(ShadowToast.getLatestToast().getView() instanceof WelcomeView);
        assertEquals("欢迎您，" + name,
                ((TextView) ((WelcomeView) ShadowToast.getLatestToast().getView()).getChildAt(1)).getText().toString());
        assertEquals(name, ((UserInfo) DatabaseUtil.getAccounts().get(0)).userName);
        assertTrue(AppUtils.isLoggedIn(game));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndEmptyNameItsWarning() throws Exception {
        String name = unique("b");
        Accounts.create(name, "secret1");
        loginWith(name, "wrong12");
        // The refusal reaches the game as 4114:102, and the dialog stays open showing the server's
        // message.
        waitFor("refusal", () -> "4114:102".equals(NativeGame.lastResult()));
        assertEquals("用户名或密码错误", error());
        assertTrue(login.isShowing());

        // An empty name is refused at once, with no wait, so no server reply is involved.
        field(ViewIds.dcn_content_login, ViewIds.dcn_name).setText("");
        tap(part(ViewIds.dcn_content_login, ViewIds.dcn_login));
        assertEquals("请输入用户名", error());
        tap(login.findViewById(ViewIds.dcn_error_exit));
        assertNull(error());
    }

    @Test
    public void savedAccountLogsInByItselfAndSwitchAccountReturnsToTheForm() throws Exception {
        String name = unique("c");
        Accounts.create(name, "secret1");
        loginWith(name, "secret1");
        expectLoggedIn(name);

        // Sets lastResult to "0:next" so later checks only see what arrives after this point.
        GameAPIFromCPP.sendResult(0, "next");
        openLogin();
        Dialog waiting = ShadowDialog.getLatestDialog();
        // With a saved account, the login request shows SwitchAccountDialog naming that account,
        // then logs in with no input.
        assertTrue(waiting instanceof SwitchAccountDialog);
        assertEquals(name, ((TextView) waiting.findViewById(ViewIds.dcn_name)).getText().toString());
        expectLoggedIn(name);

        GameAPIFromCPP.sendResult(0, "next");
        openLogin();
        waiting = ShadowDialog.getLatestDialog();
        // Switching closes the waiting dialog and brings back the login form together with its
        // container two levels up.
        tap(waiting.findViewById(ViewIds.dcn_switch_account));
        assertFalse(waiting.isShowing());
        assertEquals(View.VISIBLE, login.findViewById(ViewIds.dcn_content_login).getVisibility());
        assertEquals(View.VISIBLE, ((View) login.findViewById(ViewIds.dcn_content_login).getParent().getParent())
                .getVisibility());
        // After 3.3 s of real time the game still has no new result, so the interrupted auto login
        // sent nothing.
        Thread.sleep(3300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0:next", NativeGame.lastResult());
        // the saved credential still logs in after the interrupted auto login
        tap(part(ViewIds.dcn_content_login, ViewIds.dcn_login));
        expectLoggedIn(name);
    }

    @Test
    public void accountListFillsTheFormAndLongPressDeletes() throws Exception {
        DatabaseUtil db = DatabaseUtil.getInstance(game);
        for (String n : new String[] {"older", "newer"}) {
            UserInfo u = new UserInfo();
            u.userId = n.length() + System.nanoTime() % 1000000;
            u.userName = n;
            u.password = n + "pw";
            // "newer" is 1000 ms later, so it fills the form when the dialog opens and is listed
            // first, which leaves "older" as row 1.
            u.lastLoginTime = System.currentTimeMillis() + ("newer".equals(n) ? 1000 : 0);
            db.insertUser(u);
        }
        openLogin();
        EditText name = field(ViewIds.dcn_content_login, ViewIds.dcn_name);
        assertEquals("newer", name.getText().toString());

        tap(part(ViewIds.dcn_content_login, ViewIds.dcn_select_name));
        Dialog select = ShadowDialog.getLatestDialog();
        ListView list = (ListView) select.findViewById(ViewIds.dcn_accounts);
        // populateItems() builds the ListView's rows so getChildAt finds them without a layout
        // pass.
        shadowOf(list).populateItems();
        assertEquals("older", ((TextView) list.getChildAt(1).findViewById(ViewIds.dcn_name)).getText().toString());
        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("older", name.getText().toString());
        assertEquals("olderpw", field(ViewIds.dcn_content_login, ViewIds.dcn_password).getText().toString());

        tap(part(ViewIds.dcn_content_login, ViewIds.dcn_select_name));
        select = ShadowDialog.getLatestDialog();
        list = (ListView) select.findViewById(ViewIds.dcn_accounts);
        shadowOf(list).populateItems();
        // A long press shows that row's delete button; the rows are rebuilt so the button can be
        // found.
        list.getChildAt(0).performLongClick();
        shadowOf(list).populateItems();
        View delete = list.getChildAt(0).findViewById(ViewIds.dcn_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        assertEquals(1, DatabaseUtil.getAccounts().size());
        assertEquals("older", ((UserInfo) DatabaseUtil.getAccounts().get(0)).userName);
    }

    @Test
    public void registerByNameCreatesTheAccountAndLogsIn() throws Exception {
        openLogin();
        tap(part(ViewIds.dcn_content_login, ViewIds.dcn_register));
        tap(part(ViewIds.dcn_content_select_register_method, ViewIds.dcn_name_register));
        int form = ViewIds.dcn_content_register_by_name;
        assertEquals(View.VISIBLE, login.findViewById(form).getVisibility());
        field(form, ViewIds.dcn_password).setText("abc123");
        field(form, ViewIds.dcn_name).setText("a");
        tap(part(form, ViewIds.dcn_complete));
        // Names are checked before any request is sent: first for being shorter than 2 characters,
        // then for a first character that is not a letter.
        assertEquals("用户名太短，至少2位", error());
        field(form, ViewIds.dcn_name).setText("1abc");
        tap(part(form, ViewIds.dcn_complete));
        assertEquals("用户名必须以字母开头", error());

        String name = unique("r");
        field(form, ViewIds.dcn_name).setText(name);
        tap(part(form, ViewIds.dcn_complete));
        waitFor("account", () -> Accounts.byName(name) != null);
        expectLoggedIn(name);
        assertEquals("abc123", Accounts.byName(name).password);
    }

    @Test
    public void phoneRegisterWithoutSimSendsACodeAndRegistersWithIt() throws Exception {
        openLogin();
        tap(part(ViewIds.dcn_content_login, ViewIds.dcn_register));
        tap(part(ViewIds.dcn_content_select_register_method, ViewIds.dcn_phone_register));
        int form = ViewIds.dcn_content_register_by_phone;
        assertEquals(View.VISIBLE, login.findViewById(form).getVisibility());
        // Without a SIM number, the phone form opens with a message telling the user to register
        // by SMS code.
        assertEquals("未检测到本机号码，请用手机验证码注册", error());

        // Builds eleven digits from nanoTime: a remainder of 4567 gives "134567", padded with
        // zeros to "13456700000". Adding 10^9 before the second modulo keeps a negative remainder
        // positive.
        String phone = "13" + (System.nanoTime() % 1000000000L + 1000000000L) % 1000000000L;
        while (phone.length() < 11)
            phone += "0";
        String number = phone;
        field(form, ViewIds.dcn_phone_number).setText(number);
        TextView getCode = (TextView) part(form, ViewIds.dcn_get_password);
        String base = UrlBuilder.BASE_URL; // a server refusing with a code and no message
        // Requests under /refusing/ get only errorCode 112 with no message, so the dialog falls
        // back to its own send-code failure text.
        StandInServer.route("/refusing/sendCode", p -> "{\"errorCode\":112}");
        UrlBuilder.BASE_URL = StandInServer.BASE + "refusing/";
        try {
            tap(getCode);
            waitFor("refusal", () -> game.getString(StringIds.dcn_send_code_failed).equals(error()));
        } finally {
            UrlBuilder.BASE_URL = base;
        }
        // After a refusal the get-code button can be used again; after a successful send it is
        // disabled and counts down in seconds.
        assertTrue(getCode.isEnabled());
        tap(getCode);
        waitFor("code sent", () -> Accounts.lastCode(number) != null && !getCode.isEnabled());
        assertTrue(getCode.getText().toString().endsWith("秒"));

        String code = Accounts.lastCode(number);
        // Picks a six-digit code that always differs from the real one.
        field(form, ViewIds.dcn_password).setText(code.equals("000000") ? "111111" : "000000");
        tap(part(form, ViewIds.dcn_complete));
        // The server's refusal arrives as a toast whose text starts with a space.
        waitFor("refusal", () -> " 验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        field(form, ViewIds.dcn_password).setText(code);
        tap(part(form, ViewIds.dcn_complete));
        waitFor("account", () -> Accounts.byPhone(number) != null);
        expectLoggedIn(Accounts.byPhone(number).name);
    }

    @Test
    public void quickRegisterUsesTheSimNumber() throws Exception {
        // "+8615" plus nine digits, e.g. "+8615123456789". substring(3) drops "+86", so the
        // account is looked up as "15123456789".
        String phone = "+8615" + (100000000 + System.nanoTime() % 900000000L);
        shadowOf((TelephonyManager) game.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(phone);
        openLogin();
        tap(part(ViewIds.dcn_content_login, ViewIds.dcn_register));
        tap(part(ViewIds.dcn_content_select_register_method, ViewIds.dcn_phone_register));
        // With a SIM number, choosing phone registration registers and logs in at once, with no
        // form to fill.
        waitFor("account", () -> Accounts.byPhone(phone.substring(3)) != null);
        Accounts.Account a = Accounts.byPhone(phone.substring(3));
        expectLoggedIn(a.name);
        // The new account's name is also put into the login form.
        assertEquals(a.name, field(ViewIds.dcn_content_login, ViewIds.dcn_name).getText().toString());
    }

    @Test
    public void failedQuickRegisterLeavesRegisterByNameWorking() throws Exception {
        shadowOf((TelephonyManager) game.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("13912345678");
        openLogin();
        tap(part(ViewIds.dcn_content_login, ViewIds.dcn_register));
        String base = UrlBuilder.BASE_URL;
        // Sends requests to port 1 on this machine; the test expects quick registration to fail
        // there with the register-failed message.
        UrlBuilder.BASE_URL = "http://127.0.0.1:1/sdk/";
        try {
            tap(part(ViewIds.dcn_content_select_register_method, ViewIds.dcn_phone_register));
            waitFor("failure", () -> game.getString(StringIds.dcn_register_failed).equals(error()));
        } finally {
            UrlBuilder.BASE_URL = base;
        }
        // The phone form's link to register by name still works after that failure.
        tap(part(ViewIds.dcn_content_register_by_phone, ViewIds.dcn_register_by_name));
        int form = ViewIds.dcn_content_register_by_name;
        String name = unique("f");
        field(form, ViewIds.dcn_name).setText(name);
        field(form, ViewIds.dcn_password).setText("abc123");
        tap(part(form, ViewIds.dcn_complete));
        waitFor("account", () -> Accounts.byName(name) != null);
        expectLoggedIn(name);
    }

    @Test
    public void passwordSwitchBackAndCancel() throws Exception {
        openLogin();
        EditText password = field(ViewIds.dcn_content_login, ViewIds.dcn_password);
        View sw = part(ViewIds.dcn_content_login, ViewIds.dcn_password_switch);
        // Each click toggles the password between shown (HideReturns) and masked (Password) text.
        sw.performClick();
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        sw.performClick();
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);

        tap(part(ViewIds.dcn_content_login, ViewIds.dcn_register));
        assertEquals(View.VISIBLE, login.findViewById(ViewIds.dcn_back).getVisibility());
        // Back from the register choice returns to the login form without sending the cancel
        // result 4114:100.
        tap(login.findViewById(ViewIds.dcn_back));
        assertEquals(View.VISIBLE, login.findViewById(ViewIds.dcn_content_login).getVisibility());
        assertNotEquals("4114:100", NativeGame.lastResult());
        // The back key on the dialog closes it and sends 4114:100 to the game.
        login.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(login.isShowing());
        assertEquals("4114:100", NativeGame.lastResult());
    }

    @Test
    public void unreachableServerIsRetriedThreeTimesThenReported() throws Exception {
        String base = UrlBuilder.BASE_URL;
        UrlBuilder.BASE_URL = "http://127.0.0.1:1/sdk/";
        try {
            loginWith("nobody", "secret1");
            for (int i = 0; i < 3; i++) {
                // Each round waits until a failed attempt has been counted and has finished, then
                // moves the looper clock 3 s forward so the delayed retry starts.
                waitFor("retry " + i, () -> LoginPanel.retryCount > 0 && !LoginPanel.loginInProgress);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            }
            // After the third try the dialog shows the failure, the game gets a 4115 result, and
            // the retry count is back at 0.
            waitFor("failure", () -> "登录失败，请稍后重试".equals(error()));
            waitFor("game told", () -> NativeGame.lastResult().startsWith("4115:"));
            assertEquals(0, LoginPanel.retryCount);
        } finally {
            UrlBuilder.BASE_URL = base;
        }
    }

    @Test
    public void logoutFromTheGameForgetsTheSessionAndShowsTheLoginAgain() throws Exception {
        String name = unique("d");
        Accounts.create(name, "secret1");
        loginWith(name, "secret1");
        expectLoggedIn(name);
        Dialog first = login;

        // 20481 with text "2" from the game logs out. A new login dialog opens with the name kept,
        // the password empty and the saved encryptedStr cleared.
        GameAPIForCPP.ProcTask_Imp_Java(20481, 0, "2", 0);
        shadowOf(Looper.getMainLooper()).idle();
        login = ShadowDialog.getLatestDialog();
        assertTrue(login instanceof BaseDialog);
        assertNotEquals(first, login);
        assertTrue(login.isShowing());
        assertFalse(AppUtils.isLoggedIn(game));
        assertEquals(name, field(ViewIds.dcn_content_login, ViewIds.dcn_name).getText().toString());
        assertEquals("", field(ViewIds.dcn_content_login, ViewIds.dcn_password).getText().toString());
        assertNull(((UserInfo) DatabaseUtil.getAccounts().get(0)).encryptedStr);
    }
}
