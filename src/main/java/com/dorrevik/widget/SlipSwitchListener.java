/*
 * Called on the UI thread from SlipSwitch's onClick, after the redraw is requested.
 */
package com.dorrevik.widget;

/** Told when a SlipSwitch is turned on or off by the user. */
public interface SlipSwitchListener {
    void onSwitchChanged(SlipSwitch slipSwitch, boolean on);
}
