/*
 * Request body that combines an encrypted card payload with a token requestor id and a payment app
 * instance id. validate reports the first missing part as code 505.
 */
package com.sybetra.mpp;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

class EncryptedPanTokenRequest extends RequestData {

    @SerializedName("encryptedPayload")
    private EncryptedPanData encryptedPayload;

    @SerializedName("tokenRequestorId")
    private String tokenRequestorId;

    @SerializedName("paymentAppInstanceId")
    private String paymentAppInstanceId;

    public EncryptedPanTokenRequest(String encryptedData, String publicKeyFingerprint, String encryptedKey, String iv,
                                    String tokenRequestorId, String paymentAppInstanceId) {
        this.encryptedPayload = new EncryptedPanData(encryptedData, publicKeyFingerprint,
                encryptedKey, iv);
        this.tokenRequestorId = tokenRequestorId;
        this.paymentAppInstanceId = paymentAppInstanceId;
    }

    /**
     * Checks the requestor id first, then the payload. paymentAppInstanceId is not checked here,
     * while WalletEncryptedPanRequest requires it and limits its length.
     */
    @Override public MppError validate() {
        if (TextUtils.isEmpty(tokenRequestorId)) {
            return new MppErrorInfo(505, "Token Requestor Id is empty.");
        }

        if (encryptedPayload == null) {
            return new MppErrorInfo(505, "PAN payload is empty.");
        }

        return encryptedPayload.validate();
    }

}
