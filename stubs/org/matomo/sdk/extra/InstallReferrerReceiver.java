// Stand-in for the Matomo SDK: keeps the install referrer extras of a Play install broadcast in the SDK's preferences.
package org.matomo.sdk.extra;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.matomo.sdk.Matomo;

public class InstallReferrerReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String referrer = intent == null ? null : intent.getStringExtra("referrer");
        if (referrer != null) {
            Matomo.getInstance(context).getPreferences().edit().putString("referrer.extras", referrer).apply();
        }
    }
}
