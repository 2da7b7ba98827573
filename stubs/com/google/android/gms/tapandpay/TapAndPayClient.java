// Stand-in for Google Pay Tap and Pay: every wallet request answers "not available".
package com.google.android.gms.tapandpay;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tapandpay.issuer.TokenStatus;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TapAndPayClient {
    private static final List<TapAndPay.DataChangedListener> LISTENERS = new CopyOnWriteArrayList<>();
    TapAndPayClient() {
    }

    /** No wallet takes the card: the request ends at once as cancelled, through the activity's result. */
    public void pushTokenize(Activity activity, PushTokenizeRequest request, int requestCode) {
        try {
            activity.createPendingResult(requestCode, new Intent(), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE)
                    .send(Activity.RESULT_CANCELED);
        } catch (PendingIntent.CanceledException | RuntimeException ignored) {
            // the activity is gone or can't take results: nobody waits for the answer
        }
    }

    public Task<TokenStatus> getTokenStatus(int tokenServiceProvider, String issuerTokenId) {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "No wallet available")));
    }

    /** Listeners are kept, but without a wallet no data ever changes. */
    public void registerDataChangedListener(TapAndPay.DataChangedListener listener) {
        LISTENERS.add(listener);
    }

    public void removeDataChangedListener(TapAndPay.DataChangedListener listener) {
        LISTENERS.remove(listener);
    }
}
