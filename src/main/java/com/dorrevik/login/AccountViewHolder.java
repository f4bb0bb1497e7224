/*
 * Per-row cache that AccountListAdapter keeps in each row's tag, holding the row's views plus the
 * account and position its listeners read back.
 */
package com.dorrevik.login;

import android.view.View;
import android.widget.TextView;

import com.dorrevik.to.UserInfo;

final class AccountViewHolder {
    final AccountListAdapter adapter;
    UserInfo account;
    View deleteButton;
    TextView nameView;
    int position;
    View itemView;

    AccountViewHolder(AccountListAdapter accountListAdapter) {
        this.adapter = accountListAdapter;
    }
}
