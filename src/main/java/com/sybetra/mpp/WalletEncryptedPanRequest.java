/*
 * Wallet request body that carries an encrypted card payload together with wallet id, device id
 * and payment app instance id. validate reports the first failure as code 505.
 */
package com.sybetra.mpp;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

class WalletEncryptedPanRequest extends RequestData {

    @SerializedName("encryptedPayload")
    private EncryptedPanData encryptedPayload;

    @SerializedName("walletId")
    private String walletId;

    @SerializedName("deviceId")
    private String deviceId;

    @SerializedName("paymentAppInstanceId")
    private String paymentAppInstanceId;

    public WalletEncryptedPanRequest(String encryptedData, String publicKeyFingerprint, String encryptedKey,
                                     String iv, String walletId, String deviceId, String paymentAppInstanceId) {
        this.encryptedPayload = new EncryptedPanData(encryptedData, publicKeyFingerprint,
                encryptedKey, iv);
        this.walletId = walletId;
        this.deviceId = deviceId;
        this.paymentAppInstanceId = paymentAppInstanceId;
    }

    /**
     * The order is: payload present, instance id non-empty, instance id at most 48 characters,
     * then the payload's own fields. walletId and deviceId are never checked.
     */
    @Override public MppError validate() {
        if (encryptedPayload == null) {
            return new MppErrorInfo(505, "PAN payload is empty.");
        }

        if (TextUtils.isEmpty(paymentAppInstanceId)) {
            return new MppErrorInfo(505, "Payment App Instance Id is empty.");
        }

        // Counts UTF-16 chars, so 48 passes and 49 fails.
        if (paymentAppInstanceId.length() > 48) {
            return new MppErrorInfo(505, "Payment App Instance Id is too long.");
        }

        return encryptedPayload.validate();
    }

}
