/*
 * Cancels any alarm registered for a service PendingIntent built from the same class, action and
 * request code 0; intent matching decides which alarm AlarmManager removes.
 */
package com.dorrevik.common;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public final class AlarmUtil {
 
	public static void cancelAlarm(Context context, Class<?> cls, String action) {
		AlarmManager am = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
		Intent i = new Intent(context, cls);
		i.setAction(action);
		PendingIntent sender = PendingIntent.getService(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
		am.cancel(sender);
	}
}
