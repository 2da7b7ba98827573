/*
 * Gson-mapped settings for one environment: service URL, API key and its id, and public key data.
 * validate throws MppException with code 512 only if the API key or its id is empty, so the other
 * fields may still be null after it passes.
 */
package com.sybetra.mpp;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * Environment configuration.
 */
class EnvironmentConfig {

    @SerializedName("url")
    private String url;
    @SerializedName("api_key")
    private String apiKey;
    @SerializedName("api_key_id")
    private String apiKeyId;
    @SerializedName("public_key")
    private String publicKey;
    @SerializedName("public_key_fingerprint")
    private String publicKeyFingerPrint;

    public String getApiKey() {
        return apiKey;
    }

    public String getApiKeyId() {
        return apiKeyId;
    }

    /**
     * May return null after a successful validate; the request base URL lookup falls back to a
     * default in that case.
     */
    public String getUrl() {
        return url;
    }

    public void validate() throws MppException {
        if (TextUtils.isEmpty(apiKey) || TextUtils.isEmpty(apiKeyId)) {
            throw new MppException("Environment config not valid.", 512);
        }
    }
}
