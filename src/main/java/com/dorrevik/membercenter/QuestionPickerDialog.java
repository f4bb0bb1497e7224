/*
 * A dialog listing four fixed security questions from string resources; SecurityQuestionDialog
 * shows it when the question selector is tapped. The constructor builds the list, inflates the
 * layout and attaches a QuestionListAdapter, which reads questions, inflater and handler straight
 * from this dialog's package fields. A picked row is reported through the Handler passed in. The
 * exit view only dismisses, without sending anything.
 */
package com.dorrevik.membercenter;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.dorrevik.common.LayoutRes;
import com.dorrevik.common.ViewIds;
import com.dorrevik.common.StringIds;

import java.util.ArrayList;
import java.util.List;

public final class QuestionPickerDialog extends Dialog implements View.OnClickListener {
    Handler           handler;
    /**
     * Order matters: the first entry is the same string SecurityQuestionDialog uses as its default
     * question, which takes a numeric six-character answer.
     */
    List questions;
    LayoutInflater inflater;
    QuestionListAdapter adapter;
    private Context           context;
    private View              contentView;
    private ListView listView;

    public QuestionPickerDialog(Context context, int theme, Handler handler) {
        super(context, theme);

        this.context = context;
        this.handler = handler;

        List list = new ArrayList();
        list.add(this.context.getString(StringIds.dcn_question_1));
        list.add(this.context.getString(StringIds.dcn_question_2));
        list.add(this.context.getString(StringIds.dcn_question_3));
        list.add(this.context.getString(StringIds.dcn_question_4));
        questions = list;

        inflater = LayoutInflater.from(this.context);
        contentView = inflater.inflate(LayoutRes.dcn_select_question, null);
        setContentView(contentView);

        listView = (ListView)contentView.findViewById(ViewIds.dcn_question_list);
        adapter = new QuestionListAdapter(this);
        listView.setAdapter(adapter);

        contentView.findViewById(ViewIds.dcn_question_exit).setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        int viewId = view.getId();

        if (viewId == ViewIds.dcn_question_exit) {
            dismiss();
        }
    }
}
