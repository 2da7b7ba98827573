/*
 * Builds the authentication headers sent with each API request. provideHeaders draws a fresh
 * random trace id, reads the key id and hex key of the active environment through ConfigLoader,
 * and encrypts "traceId#keyId" with AES-CBC into a hex string for the secret header. The version
 * and platform headers use the static overrides when they are set and the built-in defaults
 * otherwise.
 */
package com.sybetra.mpp;

import android.text.TextUtils;


import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/* package */ class ApiHeaderProvider implements HeadersProvider {

    /**
     * Optional overrides for the version and platform headers; null or empty selects the default
     * written in provideHeaders.
     */
    static String sdkVersion;
    static String sdkPlatform;
    /**
     * One IV object serves every encryptSecret call made from provideHeaders, so the ciphertext
     * changes with the plaintext, and the plaintext gets a fresh trace id on every call.
     */
    private static final IvParameterSpec ivSpec =
            new IvParameterSpec(ArrayUtils.hexToBytes("00000000000000000000000000000000"));

    /**
     * Throws MppException from ConfigLoader when the configuration cannot be loaded, before any
     * header is built.
     */
    @Override public Map provideHeaders() throws MppException, InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {

        // The same random UUID string goes into the trace id header and into the encrypted secret.
        String meaTraceId = UUID.randomUUID().toString();
        EnvironmentConfig config = ConfigLoader.getConfig().getProduct().getEnvironmentConfig();
        String meaSecret = this.encryptSecret(this.buildSecretPlaintext(meaTraceId, config.getApiKeyId()), config.getApiKey(), ivSpec);

        Map headers = new HashMap();
        headers.put("Mea-Trace-Id", meaTraceId);
        headers.put("Mea-Api-Key-Id", config.getApiKeyId());
        headers.put("Mea-Secret", meaSecret);
        headers.put("Mea-Sdk-Version", TextUtils.isEmpty(sdkVersion) ?
                "1.8.2" :
                sdkVersion);
        headers.put("Mea-Sdk-Platform", TextUtils.isEmpty(sdkPlatform) ?
                "android" :
                sdkPlatform);

        return headers;
    }

    /**
     * Example: trace id "abc" and key id "k1" give the UTF-8 bytes of "abc#k1".
     */
    public byte[] buildSecretPlaintext(String traceId, String apiKeyId) {
        return (traceId + "#" + apiKeyId).getBytes(StandardCharsets.UTF_8);
    }

    /**
     * The hex-decoded apiKey must be 16, 24 or 32 bytes, or init throws InvalidKeyException. PKCS5
     * padding rounds the plaintext up to the next multiple of 16. Example: a 36-character UUID,
     * "#" and a 4-character key id make 41 bytes, which pad to 48 bytes and become 96 hex
     * characters.
     */
    public String encryptSecret(byte[] plaintext, String apiKey, IvParameterSpec ivSpec)
            throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.ENCRYPT_MODE,
                new SecretKeySpec(ArrayUtils.hexToBytes(apiKey), "AES"),
                ivSpec);

        byte[] cipherText = c.doFinal(plaintext);
        return ArrayUtils.bytesToHex(cipherText);
    }
}
