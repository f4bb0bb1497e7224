/*
 * Feeds a list of HelpGroup objects to an expandable list: group rows show the group title, and
 * child rows show an item's question and answer, with the question hidden for answer-only items.
 * Counts and rows are read from the lists on each call rather than copied, so the adapter shows
 * whatever those lists hold when the view asks.
 */
package com.dorrevik.help;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.dorrevik.common.LayoutRes;
import com.dorrevik.common.ViewIds;

import java.util.ArrayList;

/**
 * 充值帮助的分组列表适配器: 分组行显示分组标题, 子行显示问题和答案.
 */
public final class HelpListAdapter extends BaseExpandableListAdapter {
	private final LayoutInflater inflater;
	private final ArrayList groups;

	public HelpListAdapter(Context context, ArrayList groups) {
		this.inflater = LayoutInflater.from(context);
		// A null list becomes an empty one, so getGroupCount returns 0 instead of throwing.
		this.groups = groups == null ? new ArrayList() : groups;
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Throws if a group's items list was set to null through setItems.
		return getGroup(groupPosition).getItems().size();
	}

	@Override
	public HelpGroup getGroup(int groupPosition) {
		// Every element must be a HelpGroup; anything else fails here with ClassCastException.
		return (HelpGroup) groups.get(groupPosition);
	}

	@Override
	public HelpItem getChild(int groupPosition, int childPosition) {
		return (HelpItem) getGroup(groupPosition).getItems().get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		// The ids are plain positions, so they stay valid only while the groups and their items
		// are not reordered.
		return true;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		// A recycled row is reused as it is, and its title is always set again, so it never keeps
		// the text of the group it showed before.
		View view = convertView != null ? convertView
				: inflater.inflate(LayoutRes.dcn_recharge_help_first_title_item, parent, false);
		((TextView) view.findViewById(ViewIds.dcn_help_title)).setText(getGroup(groupPosition).getTitle());
		return view;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent) {
		View view = convertView != null ? convertView
				: inflater.inflate(LayoutRes.dcn_recharge_help_second_title_item, parent, false);
		HelpItem item = getChild(groupPosition, childPosition);
		TextView question = (TextView) view.findViewById(ViewIds.dcn_title);
		question.setText(item.getQuestion());
		// Visibility is set both ways because a recycled row may come from an answer-only item
		// that had the question hidden.
		question.setVisibility(item.isAnswerOnly() ? View.GONE : View.VISIBLE);
		((TextView) view.findViewById(ViewIds.dcn_content)).setText(item.getAnswer());
		return view;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Children are not selectable, so tapping an answer does nothing.
		return false;
	}
}
