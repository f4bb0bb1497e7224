/*
 * Each call opens the named private preferences file and writes one value, committing at once.
 */
package com.zs108.GameDmx.store;

import android.content.Context;

/** The game's saved values, kept in SharedPreferences files. */
public class UserInfoStore {
    private final Context context;

    public UserInfoStore(Context context) {
        this.context = context;
    }

    /** Saves the account info in the file {@code name}; "" clears it. */
    public void write(String value, String name) {
        // The value always goes under the key info, so each file holds one account string.
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putString("info", value).commit();
    }

    public void putBoolean(String key, Boolean value, String name) {
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
    }
}
