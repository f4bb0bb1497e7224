/*
 * Lets a dialog ask whether the Back key should be ignored right now.
 */
package com.dorrevik.widget.common;

public interface BackPressHandler {
	public boolean isBackBlocked();
}
