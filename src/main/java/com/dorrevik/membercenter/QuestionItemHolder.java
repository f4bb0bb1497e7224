/*
 * A per-row view holder that QuestionListAdapter keeps in each row's tag, with the list position
 * the row last showed.
 */
package com.dorrevik.membercenter;

import android.widget.TextView;

final class QuestionItemHolder {

    int      position;

    TextView titleView;

    final QuestionListAdapter owner;

    QuestionItemHolder(QuestionListAdapter owner) {
        this.owner = owner;
    }
}
