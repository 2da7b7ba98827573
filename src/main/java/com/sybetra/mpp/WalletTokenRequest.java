/*
 * Card-credential request body for a wallet, adding wallet id, device id and payment app instance
 * id.
 */
package com.sybetra.mpp;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

class WalletTokenRequest extends CardCredentials {

    @SerializedName("walletId")
    private String walletId;

    @SerializedName("deviceId")
    private String deviceId;

    @SerializedName("paymentAppInstanceId")
    private String paymentAppInstanceId;

    public WalletTokenRequest(String cardId, String cardSecret, String walletId, String deviceId,
                              String paymentAppInstanceId) {
        super(cardId, cardSecret);

        this.walletId = walletId;
        this.deviceId = deviceId;
        this.paymentAppInstanceId = paymentAppInstanceId;
    }

    /**
     * Inherited card errors come first. The instance id must then be 1 to 48 characters, so 48
     * passes and 49 gives "too long", while walletId and deviceId are not checked.
     */
    @Override public MppError validate() {
        MppError error = super.validate();
        if (error != null) {
             return error;
        }

        if (TextUtils.isEmpty(paymentAppInstanceId)) {
            return new MppErrorInfo(505, "Payment App Instance Id is empty.");
        }

        if (paymentAppInstanceId.length() > 48) {
            return new MppErrorInfo(505, "Payment App Instance Id is too long.");
        }

        return null;
    }

}
