// Stand-in for com.unity.androidnotifications.UnityNotificationManager of Unity's mobile
// notifications package (not served by any registry): only the member the app calls.
package com.unity.androidnotifications;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class UnityNotificationManager {
    static final String PREFS = "UNITY_NOTIFICATIONS";
    static final String KEY_IDS = "UNITY_NOTIFICATION_IDS";

    /** Saves the ids of the scheduled notifications, replacing the saved set. */
    public static synchronized void a(Context context, Set<String> ids) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        prefs.edit().clear().putStringSet(KEY_IDS, new HashSet<>(ids)).apply();
    }
}
