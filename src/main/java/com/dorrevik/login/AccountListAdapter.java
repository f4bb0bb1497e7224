/*
 * Backs the account-history list of AccountSelectDialog, reading rows straight from the dialog's
 * accounts list. A long press marks one row as selected, which on redraw paints it red and shows
 * its delete button. Tapping delete removes that entry from the list and the user from the
 * database. Tapping a row sends message 100007 with the account to the dialog's handler and
 * dismisses the dialog. The adapter is the click, long-click and touch listener of every row and
 * finds the row through the AccountViewHolder kept in the view's tag.
 */
package com.dorrevik.login;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorrevik.common.ColorRes;
import com.dorrevik.common.LayoutRes;
import com.dorrevik.common.DrawableIds;
import com.dorrevik.common.ViewIds;
import com.dorrevik.db.DatabaseUtil;
import com.dorrevik.to.UserInfo;

final class AccountListAdapter extends BaseAdapter implements View.OnClickListener, View.OnLongClickListener, View.OnTouchListener {
    final AccountSelectDialog dialog;
    /**
     * -1 means no row is selected; no position equals it, so no row is painted red.
     */
    private int selectedPosition = -1;

    AccountListAdapter(AccountSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final int getCount() {
        // Count and items come from the dialog's live list, so a removal in onClick shows once
        // notifyDataSetChanged redraws.
        return this.dialog.accounts.size();
    }

    @Override
    public final Object getItem(int index) {
        return this.dialog.accounts.get(index);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        AccountViewHolder holder;
        UserInfo userInfo = (UserInfo) this.dialog.accounts.get(position);
        // Rows are inflated once and then recycled; listeners and child lookups are set up only
        // for new views, and reuse just rebinds data.
        if (convertView == null) {
            holder = new AccountViewHolder(this);
            convertView = this.dialog.inflater.inflate(LayoutRes.dcn_select_account_item, null);
            holder.nameView = (TextView) convertView.findViewById(ViewIds.dcn_name);
            holder.deleteButton = convertView.findViewById(ViewIds.dcn_delete);
            holder.deleteButton.setOnClickListener(this);
            // The delete button carries the same holder as its row, so onClick reads the account
            // the same way for either view.
            holder.deleteButton.setTag(holder);
            convertView.setTag(holder);
            convertView.setOnClickListener(this);
            convertView.setOnLongClickListener(this);
            convertView.setOnTouchListener(this);
        } else {
            holder = (AccountViewHolder) convertView.getTag();
        }
        // Account and position are rebound on every call because a recycled view may have shown
        // another row.
        holder.account = userInfo;
        holder.nameView.setText(userInfo.userName);
        holder.position = position;
        holder.itemView = convertView;
        // Only the row at selectedPosition shows delete and red text; every other row hides delete
        // with GONE.
        if (position == this.selectedPosition) {
            convertView.setBackgroundResource(DrawableIds.dcn_select_account_item_bg_red);
            holder.deleteButton.setVisibility(View.VISIBLE);
            holder.nameView.setTextColor(this.dialog.context.getResources().getColor(ColorRes.dcn_select_account_red));
        } else {
            convertView.setBackgroundResource(DrawableIds.dcn_select_account_item_selector);
            holder.deleteButton.setVisibility(View.GONE);
            holder.nameView.setTextColor(this.dialog.context.getResources().getColor(ColorRes.dcn_light_black));
        }
        return convertView;
    }

    @Override
    public final void onClick(View v) {
        AccountViewHolder holder = (AccountViewHolder) v.getTag();
        if (v.getId() == ViewIds.dcn_delete) {
            // Delete is visible only on the row at selectedPosition, so that index names the row
            // whose button was tapped.
            this.dialog.accounts.remove(this.selectedPosition);
            DatabaseUtil.getInstance(this.dialog.context).deleteUser(holder.account.userId);
        } else {
            this.dialog.handler.obtainMessage(100007, holder.account).sendToTarget();
            this.dialog.dismiss();
        }
        // Either kind of click clears the selection and redraws, so no row stays red afterwards.
        this.selectedPosition = -1;
        this.dialog.adapter.notifyDataSetChanged();
    }

    @Override
    public final boolean onLongClick(View v) {
        // Selection is stored by position and applied on the redraw that getView performs.
        this.selectedPosition = ((AccountViewHolder) v.getTag()).position;
        this.dialog.adapter.notifyDataSetChanged();
        return false;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        AccountViewHolder holder = (AccountViewHolder) v.getTag();
        // Returning false leaves click and long-click handling intact.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // These touch colors last only until the next getView, which repaints from
            // selectedPosition; a cancel on the selected row keeps its current colors.
            v.setBackgroundResource(DrawableIds.dcn_select_account_item_bg_blue);
            holder.nameView.setTextColor(this.dialog.context.getResources().getColor(ColorRes.dcn_select_account_blue));
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL && holder.position != this.selectedPosition) {
            holder.nameView.setTextColor(this.dialog.context.getResources().getColor(ColorRes.dcn_light_black));
            v.setBackgroundResource(DrawableIds.dcn_select_account_item_bg_grey);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            holder.nameView.setTextColor(this.dialog.context.getResources().getColor(ColorRes.dcn_select_account_red));
            v.setBackgroundResource(DrawableIds.dcn_select_account_item_bg_red);
        }
        return false;
    }
}
