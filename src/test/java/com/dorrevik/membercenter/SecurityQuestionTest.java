/*
 * Walks the security-question dialog through both of its flows. An account with no question proves
 * its login password and then picks and answers a question. An account with a question answers it
 * before choosing a new one. Errors appear in the dialog's error text, while success closes the
 * dialog with a toast and updates the server's account.
 */
package com.dorrevik.membercenter;

import static com.dorrevik.common.ViewIds.*;
import static com.dorrevik.membercenter.Session.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.Accounts;

@RunWith(RobolectricTestRunner.class)
public class SecurityQuestionTest {
    /**
     * Clicks the row view that the list's adapter builds for that row, so the row's own click
     * handler chooses the question; idle lets the choice reach the dialog.
     */
    private static void pick(Dialog d, int row) {
        click(d, select_question);
        ListView list = (ListView) ShadowDialog.getLatestDialog().findViewById(dcn_question_list);
        list.getAdapter().getView(row, null, list).performClick();
        idle();
    }

    @Test
    public void aPasswordUserChecksThePasswordToSetAQuestionAndAnswersItToChangeIt() throws Exception {
        Accounts.Account a = login();
        Dialog home = home();
        Dialog d = tap(home, dcn_ucenter_set_security_question);
        assertEquals(View.VISIBLE, d.findViewById(dcn_password_grop).getVisibility());
        // abc123 is the password Session.account gives every new account.
        type(d, dcn_password_et, "abc123");
        click(d, dcn_set_ok);
        assertTrue(waitFor(() -> d.findViewById(dcn_check_question_grop).getVisibility() == View.VISIBLE));
        pick(d, 0);
        type(d, dcn_answer, "1990");
        click(d, dcn_set_ok);
        // A 4-character answer is refused with the dialog's error text, checked right after the
        // click without waiting.
        assertEquals("答案不能少于6位", text(d, dcn_error_message));
        pick(d, 1);
        assertEquals("您母亲的名字是？", text(d, dcn_question_edittext));
        // Only the class bits are compared, so flags set alongside the text class do not affect
        // the check.
        assertEquals(InputType.TYPE_CLASS_TEXT, ((EditText) d.findViewById(dcn_answer)).getInputType() & InputType.TYPE_MASK_CLASS);
        type(d, dcn_answer, "xiaohong");
        click(d, dcn_set_ok);
        assertTrue(waitFor(() -> !d.isShowing()));
        assertEquals("密保设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("xiaohong", a.answer);
        assertEquals("已设置", text(home, dcn_question_set));

        Dialog change = tap(home, dcn_ucenter_set_security_question);
        assertEquals("您母亲的名字是？", text(change, dcn_question_edittext));
        type(change, dcn_answer, "xiaoming");
        click(change, dcn_set_ok);
        // Unlike the payment dialog, a wrong answer here shows in the dialog's own error text
        // rather than in a toast.
        assertTrue(waitFor(() -> "密保答案错误".equals(text(change, dcn_error_message))));
        type(change, dcn_answer, "xiaohong");
        click(change, dcn_set_ok);
        // A correct answer reveals the question chooser, so a new question can be picked.
        assertTrue(waitFor(() -> change.findViewById(select_question).getVisibility() == View.VISIBLE));
        pick(change, 2);
        type(change, dcn_answer, "xiaohua");
        click(change, dcn_set_ok);
        assertTrue(waitFor(() -> !change.isShowing()));
        assertEquals("密保修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("xiaohua", a.answer);
    }
}
