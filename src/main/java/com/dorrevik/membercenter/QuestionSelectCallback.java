/*
 * Handles message 100010 from the question picker: it puts the chosen question into the question
 * field and then reapplies the answer field's input rules for that question.
 */
package com.dorrevik.membercenter;

import android.os.Handler;
import android.os.Message;

/** 问题选择回调接口。 */
final class QuestionSelectCallback implements Handler.Callback{

    final SecurityQuestionDialog dialog;

    QuestionSelectCallback(SecurityQuestionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Read before the text is replaced, so the answer is cleared only when a different
        // question was picked.
        String oldQuestion = dialog.questionEdit.getText().toString();

        if (msg.what == 100010) {
            String text = (String)msg.obj;
            dialog.questionEdit.setText(text);

            if (!oldQuestion.equals(text)) {
                dialog.answerEdit.setText("");
            }

            dialog.updateAnswerFilter();
            return true;
        }
        else {
            return false;
        }
    }
}
