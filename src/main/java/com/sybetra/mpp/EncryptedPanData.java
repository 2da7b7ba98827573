/*
 * Gson payload for an encrypted card number: ciphertext, public key fingerprint, encrypted key and
 * IV, all held as strings. validate checks them in that order and returns the first failure as
 * code 505, or null when all are present.
 */
package com.sybetra.mpp;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

class EncryptedPanData {

    @SerializedName("encryptedData")
    private String encryptedData;

    @SerializedName("publicKeyFingerprint")
    private String publicKeyFingerprint;

    @SerializedName("encryptedKey")
    private String encryptedKey;

    @SerializedName("iv")
    private String iv;

    public EncryptedPanData(String encryptedData, String publicKeyFingerprint, String encryptedKey, String iv) {
        this.encryptedData = encryptedData;
        this.publicKeyFingerprint = publicKeyFingerprint;
        this.encryptedKey = encryptedKey;
        this.iv = iv;
    }

    /**
     * Returns an error instead of throwing, and null means valid. A null or "" field fails, but a
     * whitespace-only value passes because TextUtils.isEmpty checks only length.
     */
    public MppError validate() {

        if (TextUtils.isEmpty(encryptedData)) {
            return new MppErrorInfo(505, "Encrypted card data is empty.");
        }

        if (TextUtils.isEmpty(publicKeyFingerprint)) {
            return new MppErrorInfo(505, "Public key fingerprint is empty.");
        }

        if (TextUtils.isEmpty(encryptedKey)) {
            return new MppErrorInfo(505, "Encrypted key is empty.");
        }

        if (TextUtils.isEmpty(iv)) {
            return new MppErrorInfo(505, "Initial vector is empty.");
        }

        return null;
    }
}
