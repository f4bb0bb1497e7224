/*
 * Holds a help group's title and its list of items, which HelpListAdapter reads as HelpItem
 * entries; items starts empty, and setItems replaces the list object itself.
 */
package com.dorrevik.help;

import java.util.ArrayList;

/**
 * 帮助列表的一个分组: 标题和其下的问答条目.
 */
public final class HelpGroup {
	private String title;
	private ArrayList items = new ArrayList();

	public HelpGroup() {
	}

	public final void setTitle(String title) {
		this.title = title;
	}

	public final String getTitle() {
		return title;
	}

	public final void setItems(ArrayList items) {
		this.items = items;
	}

	public final ArrayList getItems() {
		return items;
	}
}
