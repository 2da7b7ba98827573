/*
 * Request body for calls that carry encrypted card data. The four encryption strings are nested in
 * an EncryptedPanData object, serialized under encryptedPayload, next to the wallet, device and
 * payment app instance ids. validate checks the payload's presence and the instance id here, then
 * leaves the remaining checks to EncryptedPanData.validate.
 */
package com.sybetra.mpp;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

class EncryptedPanRequestData extends RequestData {

    @SerializedName("encryptedPayload")
    private EncryptedPanData encryptedPayload;

    @SerializedName("walletId")
    private String walletId;

    @SerializedName("deviceId")
    private String deviceId;

    @SerializedName("paymentAppInstanceId")
    private String paymentAppInstanceId;

    public EncryptedPanRequestData(String encryptedCardData,
                                   String publicKeyFingerprint,
                                   String encryptedKey,
                                   String initialVector,
                                   String walletId,
                                   String deviceId,
                                   String paymentAppInstanceId) {
        this.encryptedPayload = new EncryptedPanData(
                encryptedCardData,
                publicKeyFingerprint,
                encryptedKey,
                initialVector);

        this.walletId = walletId;
        this.deviceId = deviceId;
        this.paymentAppInstanceId = paymentAppInstanceId;
    }

    /**
     * Checks run in order and the first failure wins, each with code 505. An instance id of 48
     * characters passes on to the payload check, while one of 49 returns the too-long error.
     * walletId and deviceId are not checked.
     */
    @Override
    public MppError validate() {
        if (this.encryptedPayload == null) {
            return new MppErrorInfo(505, "PAN payload is empty.");
        }

        if (TextUtils.isEmpty(this.paymentAppInstanceId)) {
            return new MppErrorInfo(505, "Payment App Instance Id is empty.");
        }
        if (this.paymentAppInstanceId.length() > 48) {
            return new MppErrorInfo(505, "Payment App Instance Id is too long.");
        }

        return this.encryptedPayload.validate();
    }

}
