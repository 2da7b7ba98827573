// Stand-in for the MPP SDK's internal class SecureStorage: the SDK's small key-value store, kept in app-private preferences.
package com.sybetra.mpp;

import android.content.Context;
import android.content.SharedPreferences;

final class SecureStorage {

    private static SecureStorage instance;

    private final SharedPreferences preferences;

    private SecureStorage(Context context) {
        preferences = context.getApplicationContext()
                .getSharedPreferences("com.sybetra.mpp.storage", Context.MODE_PRIVATE);
    }

    /** Opens the store once; later calls keep the open one until close. */
    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new SecureStorage(context);
        }
    }

    public static synchronized SecureStorage getInstance() {
        return instance;
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** The stored values stay; the next init opens the store again. */
    public void close() {
        synchronized (SecureStorage.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }
}
