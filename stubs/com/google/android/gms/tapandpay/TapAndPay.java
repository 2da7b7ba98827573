// Stand-in for Google Pay Tap and Pay: wallet provisioning is not rebuilt; the client reports that no wallet is available.
package com.google.android.gms.tapandpay;

import android.content.Context;

public final class TapAndPay {
    private TapAndPay() {
    }

    public interface DataChangedListener {
        void onDataChanged();
    }

    public static TapAndPayClient getClient(Context context) {
        return new TapAndPayClient();
    }
}
