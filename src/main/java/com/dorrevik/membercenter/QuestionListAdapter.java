/*
 * Feeds the question strings of a QuestionPickerDialog into its list and handles taps on rows.
 * Each row is inflated once, tagged with a QuestionItemHolder and then reused, and every bind
 * refreshes the holder's text and position. A tap sends the tapped question to the picker's
 * handler as message 100010, which QuestionSelectCallback handles, and then closes the picker.
 */
package com.dorrevik.membercenter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorrevik.common.LayoutRes;
import com.dorrevik.common.DrawableIds;
import com.dorrevik.common.ViewIds;

final class QuestionListAdapter extends BaseAdapter implements android.view.View.OnClickListener{

    final QuestionPickerDialog dialog;
    /**
     * The row drawn with the highlighted background and text color; -1 means no row is
     * highlighted.
     */
    private int selectedPosition = -1;

    QuestionListAdapter(QuestionPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final int getCount() {
        return dialog.questions.size();
    }

    @Override
    public final Object getItem(int position) {
        return dialog.questions.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        String question = (String)dialog.questions.get(position);
        QuestionItemHolder holder = null;

        if (view == null) {
            holder = new QuestionItemHolder(this);
            view = dialog.inflater.inflate(LayoutRes.dcn_select_question_item, null);
            holder.titleView = (TextView)view.findViewById(ViewIds.dcn_question_item);
            view.setTag(holder);
            view.setOnClickListener(this);
        }
        else {
            holder = (QuestionItemHolder)view.getTag();
        }

        holder.titleView.setText(question);
        // The position is rewritten on every bind because a recycled row may now show a different
        // question than when it was created.
        holder.position = position;

        if (position == selectedPosition) {
            view.setBackgroundResource(DrawableIds.dcn_select_account_item_bg_red);
            holder.titleView.setTextColor(0xFFF04E30);
        }
        else {
            view.setBackgroundResource(DrawableIds.dcn_select_account_item_selector);
            holder.titleView.setTextColor(0xFF333333);
        }

        return view;
    }

    @Override
    public final void onClick(View view) {
        // The holder in the tag gives the position last bound to this row, so the question sent
        // matches what the user sees.
        QuestionItemHolder holder = (QuestionItemHolder)view.getTag();
        dialog.handler.obtainMessage(100010,
            dialog.questions.get(holder.position)).sendToTarget();
        dialog.dismiss();
        selectedPosition = -1;
        dialog.adapter.notifyDataSetChanged();
    }
}
