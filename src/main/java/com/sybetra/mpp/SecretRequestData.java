/*
 * Request body for calls that identify a card by id and secret. It is serialized together with the
 * wallet, device and payment app instance ids. validate checks the card id, then the secret, then
 * the instance id, returning the first failure with code 505, or null when all pass.
 */
package com.sybetra.mpp;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

class SecretRequestData extends RequestData {

    @SerializedName("cardId")
    private String cardId;

    @SerializedName("cardSecret")
    private String cardSecret;

    @SerializedName("walletId")
    private String walletId;

    @SerializedName("deviceId")
    private String deviceId;

    @SerializedName("paymentAppInstanceId")
    private String paymentAppInstanceId;

    public SecretRequestData(String cardId,
                             String cardSecret,
                             String walletId,
                             String deviceId,
                             String paymentAppInstanceId) {
        this.cardId = cardId;
        this.cardSecret = cardSecret;
        this.walletId = walletId;
        this.deviceId = deviceId;
        this.paymentAppInstanceId = paymentAppInstanceId;
    }

    /**
     * Length limits are 128 for the card id, 64 for the secret and 48 for the instance id. For
     * example a 65-character secret fails here even if the instance id is also bad, because checks
     * stop at the first failure. walletId and deviceId are not checked.
     */
    @Override
    public MppError validate() {
        if (TextUtils.isEmpty(this.cardId)) {
            return new MppErrorInfo(505, "Card id is empty.");
        }
        if (this.cardId.length() > 128) {
            return new MppErrorInfo(505, "Card Id is too long.");
        }

        if (TextUtils.isEmpty(this.cardSecret)) {
            return new MppErrorInfo(505, "Card secret is empty.");
        }

        if (this.cardSecret.length() > 64) {
            return new MppErrorInfo(505, "Card secret is too long.");
        }

        if (TextUtils.isEmpty(this.paymentAppInstanceId)) {
            return new MppErrorInfo(505, "Payment App Instance Id is empty.");
        }
        if (this.paymentAppInstanceId.length() > 48) {
            return new MppErrorInfo(505, "Payment App Instance Id is too long.");
        }

        return null;
    }

}
