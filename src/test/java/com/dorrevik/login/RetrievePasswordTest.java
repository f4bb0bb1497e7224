package com.dorrevik.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static com.dorrevik.login.LoginJobsTest.tap;
import static com.dorrevik.login.LoginJobsTest.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorrevik.common.ViewIds;
import com.dorrevik.common.StringIds;
import com.zs108.GameCommon.GameCommon;
import com.zs108.Interface.GameAPIForCPP;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.game.NativeGame;
import standin.server.Accounts;

/** Password recovery, opened by the login dialog's forgot-password button, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RetrievePasswordTest {
    private GameCommon game;
    /**
     * Both are reassigned on every checkAccount call. retrieve must be set before any step helper
     * runs, since they all look views up in it.
     */
    private Dialog login, retrieve;
    private String name;
    private Accounts.Account account;

    @Before
    public void setUp() {
        game = LoginJobsTest.startGame();
        // Microseconds modulo 100000000 keep at most eight digits, so a name looks like
        // "r12345678" and each test gets its own account.
        name = "r" + (System.nanoTime() / 1000 % 100000000);
        // The account starts with "oldpw123", the password the reset test later shows is refused.
        account = Accounts.create(name, "oldpw123");
    }

    /** Login dialog from the game's login request, the name typed, then forgot password and next. */
    private void checkAccount(String typed) throws InterruptedException {
        // This call makes the game show the login dialog. Idling the main looper runs the posted
        // work so that getLatestDialog returns it.
        GameAPIForCPP.ProcTask_Imp_Java(4097, 0, null, 0);
        shadowOf(Looper.getMainLooper()).idle();
        login = ShadowDialog.getLatestDialog();
        View form = login.findViewById(ViewIds.dcn_content_login);
        ((EditText) form.findViewById(ViewIds.dcn_name)).setText(typed);
        tap(form.findViewById(ViewIds.dcn_forget_password));
        retrieve = ShadowDialog.getLatestDialog();
        // The instanceof check proves the newest dialog is the recovery dialog, not some other
        // dialog opened by the tap.
        assertTrue(retrieve instanceof RetrievePasswordDialog && retrieve.isShowing());
        // Next on the account step sends the typed name to the server. Callers wait for the
        // resulting step themselves, because it only changes after the reply.
        tap(step(ViewIds.dcn_input_account).findViewById(ViewIds.dcn_next_step));
    }

    /**
     * Every step panel stays in the dialog's view tree; whether a step is current is read only
     * from its visibility.
     */
    private View step(int id) {
        return retrieve.findViewById(id);
    }

    private void waitStep(int id) throws InterruptedException {
        waitFor("step shown", () -> step(id).getVisibility() == View.VISIBLE);
    }

    private void type(int stepId, int fieldId, String text) {
        ((EditText) step(stepId).findViewById(fieldId)).setText(text);
    }

    private String text(int stepId, int id) {
        return ((TextView) step(stepId).findViewById(id)).getText().toString();
    }

    /**
     * Returns null while the error layer is hidden, so a message left in the TextView from earlier
     * is not taken as a current error.
     */
    private String error() {
        return retrieve.findViewById(ViewIds.dcn_error_layer).getVisibility() == View.VISIBLE
                ? ((TextView) retrieve.findViewById(ViewIds.dcn_error_message)).getText().toString() : null;
    }

    private void waitError(String expected) throws InterruptedException {
        // Calling equals on the expected text means a null from error() simply counts as not yet
        // shown.
        waitFor(expected, () -> expected.equals(error()));
    }

    /**
     * The question and answer must be set before checkAccount, because the step shown depends on
     * the account as it stands at the check. Ends with the new-password step visible.
     */
    private void answerRightly() throws InterruptedException {
        account.question = "您最喜欢的颜色是？";
        account.answer = "蓝色";
        checkAccount(name);
        waitStep(ViewIds.dcn_method_question);
        type(ViewIds.dcn_method_question, ViewIds.dcn_answer, "蓝色");
        tap(step(ViewIds.dcn_method_question).findViewById(ViewIds.dcn_next_step));
        waitStep(ViewIds.dcn_new_password);
    }

    @Test
    public void questionShowsAndRightAnswerLeadsOnWrongAnswerWarns() throws Exception {
        account.question = "您最喜欢的颜色是？";
        account.answer = "蓝色";
        checkAccount(name);
        waitStep(ViewIds.dcn_method_question);
        assertEquals("您最喜欢的颜色是？", text(ViewIds.dcn_method_question, ViewIds.dcn_ask));

        // A wrong answer must raise the warning and keep the new-password panel GONE, so the user
        // cannot skip ahead.
        type(ViewIds.dcn_method_question, ViewIds.dcn_answer, "红色");
        tap(step(ViewIds.dcn_method_question).findViewById(ViewIds.dcn_next_step));
        waitError(game.getString(StringIds.dcn_wrong_answer_warning));
        assertEquals(View.GONE, step(ViewIds.dcn_new_password).getVisibility());

        // Retrying in the same dialog shows a wrong answer does not lock the question step.
        type(ViewIds.dcn_method_question, ViewIds.dcn_answer, "蓝色");
        tap(step(ViewIds.dcn_method_question).findViewById(ViewIds.dcn_next_step));
        waitStep(ViewIds.dcn_new_password);
    }

    @Test
    public void phoneGetsCodeWithCountdownRightCodeLeadsOnWrongCodeShowsServerMessage() throws Exception {
        // "139" plus eight random digits gives an eleven-digit number, different in each run.
        String phone = "139" + Accounts.randomDigits(8);
        account.phone = phone;
        checkAccount(name);
        waitStep(ViewIds.dcn_method_phone);

        type(ViewIds.dcn_method_phone, ViewIds.dcn_phone_number, phone);
        TextView getCode = (TextView) step(ViewIds.dcn_method_phone).findViewById(ViewIds.dcn_get_code);
        tap(getCode);
        waitError(game.getString(StringIds.dcn_send_code_success));
        // The countdown shows as the get-code button being disabled with a label ending in 秒.
        waitFor("countdown", () -> !getCode.isEnabled() && getCode.getText().toString().endsWith("秒"));
        String code = Accounts.lastCode(phone);

        // Picks a code sure to differ from the issued one: if the real code is 000000, 111111 is
        // typed; otherwise 000000.
        type(ViewIds.dcn_method_phone, ViewIds.dcn_code, code.equals("000000") ? "111111" : "000000");
        tap(step(ViewIds.dcn_method_phone).findViewById(ViewIds.dcn_next_step));
        waitError("验证码错误或已失效");

        type(ViewIds.dcn_method_phone, ViewIds.dcn_code, code);
        tap(step(ViewIds.dcn_method_phone).findViewById(ViewIds.dcn_next_step));
        waitStep(ViewIds.dcn_new_password);
    }

    @Test
    public void neitherSetShowsNoVerifyWithServerMessageAndUnknownNameItsError() throws Exception {
        // setUp sets neither a question nor a phone, so the server offers no self-service
        // verification.
        checkAccount(name);
        waitStep(ViewIds.dcn_no_verify);
        assertEquals("该账号未绑定手机，也未设置密保问题，无法自助找回密码，请联系客服",
                text(ViewIds.dcn_no_verify, ViewIds.dcn_message));
        tap(step(ViewIds.dcn_no_verify).findViewById(ViewIds.dcn_back_to_login));
        assertFalse(retrieve.isShowing());

        // A name with no account must leave the input step visible and show the server's error,
        // not move on.
        checkAccount(name + "x");
        waitError("该用户不存在");
        assertEquals(View.VISIBLE, step(ViewIds.dcn_input_account).getVisibility());
    }

    @Test
    public void newPasswordMustMatchThenResetsAndFinishLogsInWithIt() throws Exception {
        answerRightly();
        type(ViewIds.dcn_new_password, ViewIds.dcn_password, "newpw123");
        type(ViewIds.dcn_new_password, ViewIds.dcn_password_again, "newpw124");
        tap(step(ViewIds.dcn_new_password).findViewById(ViewIds.dcn_next_step));
        // Asserted without waiting, so the mismatch is caught in the dialog before any request.
        assertEquals(game.getString(StringIds.dcn_two_password_not_same_warning), error());

        type(ViewIds.dcn_new_password, ViewIds.dcn_password_again, "newpw123");
        tap(step(ViewIds.dcn_new_password).findViewById(ViewIds.dcn_next_step));
        waitStep(ViewIds.dcn_complete);
        assertEquals(name, text(ViewIds.dcn_complete, ViewIds.dcn_name));
        assertEquals("newpw123", text(ViewIds.dcn_complete, ViewIds.dcn_password));

        tap(step(ViewIds.dcn_complete).findViewById(ViewIds.dcn_finish));
        assertFalse(retrieve.isShowing());
        // Finish logs in with the new password; success is reported to the game as "4113:"
        // followed by the account id.
        waitFor("login OK", () -> ("4113:" + account.id).equals(NativeGame.lastResult()));

        GameAPIForCPP.ProcTask_Imp_Java(20481, 0, "2", 0); // the game logs out: the login form shows again
        shadowOf(Looper.getMainLooper()).idle();
        login = ShadowDialog.getLatestDialog();
        View form = login.findViewById(ViewIds.dcn_content_login);
        // The login form comes back prefilled with the recovered account's name.
        assertEquals(name, ((EditText) form.findViewById(ViewIds.dcn_name)).getText().toString());
        ((EditText) form.findViewById(ViewIds.dcn_password)).setText("oldpw123");
        tap(form.findViewById(ViewIds.dcn_login));
        // The old password must now fail, reported as "4114:102".
        waitFor("old password refused", () -> "4114:102".equals(NativeGame.lastResult()));
    }
}
