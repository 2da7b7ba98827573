/*
 * Forwards each connectivity broadcast as a status text to the shared
 * ConnectionChangeDialogObservable.
 */
package de.valvidex.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import de.valvidex.sdk.observer.ConnectionChangeDialogObservable;

public class NetworkStatusReceiver extends BroadcastReceiver{
    @Override
    public void onReceive(Context context, Intent intent) {
        String status = NetworkUtil.getConnectivityStatusString(context);
        // An empty status becomes a fixed no-connection message, while a null status is passed on
        // unchanged.
        if(null!=status && status.isEmpty()){
            status = "No Internet Connection";
        }
       ConnectionChangeDialogObservable.getInstance().updateValue(status);


    }


}
