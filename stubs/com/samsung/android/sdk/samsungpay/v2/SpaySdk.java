// Stand-in for the Samsung Pay SDK: only the card brands that the app maps to payment networks.
package com.samsung.android.sdk.samsungpay.v2;

public final class SpaySdk {
    private SpaySdk() {
    }

    public enum Brand {
        VISA,
        MASTERCARD,
        AMERICANEXPRESS
    }
}
