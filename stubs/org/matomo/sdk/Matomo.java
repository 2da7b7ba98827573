// Stand-in for the Matomo SDK: the process-wide entry point holding the context and the SDK's preferences.
package org.matomo.sdk;

import android.content.Context;
import android.content.SharedPreferences;

public class Matomo {
    private static Matomo instance;
    private final Context context;

    private Matomo(Context context) {
        this.context = context;
    }

    public static synchronized Matomo getInstance(Context context) {
        if (instance == null) {
            instance = new Matomo(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public SharedPreferences getPreferences() {
        return context.getSharedPreferences("org.matomo.sdk", Context.MODE_PRIVATE);
    }
}
