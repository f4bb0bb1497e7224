/*
 * Process-wide static lists: WelcomeActivity adds itself to activities, and UpdateActivity clears
 * servers before reparsing them.
 */
package com.zs108.net;

import android.app.Activity;

import com.zs108.bean.Server;

import java.util.ArrayList;
import java.util.List;

public final class ActivityStack {
    public static List<Activity> activities = new ArrayList<Activity>();
    public static List<Server> servers = new ArrayList<Server>();
}
