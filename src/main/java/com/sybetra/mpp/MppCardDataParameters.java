/*
 * Holds card data in one of two forms: a card id with a secret, or an encrypted PAN with its key
 * fingerprint, encrypted key and initial vector. Instances come only from the two static
 * factories, which call private constructors that also set the type. Fields of the other form stay
 * null, so callers should check getType before reading them.
 */
package com.sybetra.mpp;

import androidx.annotation.NonNull;

public class MppCardDataParameters {

    public enum CardDataType { SECRET, ENCRYPTED_PAN }

    private String cardId;
    private String cardSecret;
    private CardDataType type;

    private String encryptedCardData;
    private String publicKeyFingerprint;
    private String encryptedKey;
    private String initialVector;

    public static MppCardDataParameters withCardSecret(@NonNull String cardId, @NonNull String cardSecret) {
        return new MppCardDataParameters(cardId, cardSecret);
    }
    public static MppCardDataParameters withEncryptedPan(@NonNull String encryptedCardData, @NonNull String publicKeyFingerprint,
                                                         @NonNull String encryptedKey, @NonNull String initialVector) {
        return new MppCardDataParameters(encryptedCardData, publicKeyFingerprint, encryptedKey, initialVector);
    }


    /**
     * Sets the type to SECRET, so all four encrypted-PAN fields remain null.
     */
    private MppCardDataParameters(@NonNull String cardId, @NonNull String cardSecret) {
        this.cardId = cardId;
        this.cardSecret = cardSecret;
        this.type = CardDataType.SECRET;
    }

    /**
     * Sets the type to ENCRYPTED_PAN, so cardId and cardSecret remain null.
     */
    private MppCardDataParameters(@NonNull String encryptedCardData, @NonNull String publicKeyFingerprint,
                                  @NonNull String encryptedKey, @NonNull String initialVector) {
        this.encryptedCardData = encryptedCardData;
        this.publicKeyFingerprint = publicKeyFingerprint;
        this.encryptedKey = encryptedKey;
        this.initialVector = initialVector;
        this.type = CardDataType.ENCRYPTED_PAN;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCardSecret() {
        return cardSecret;
    }

    public String getEncryptedCardData() {
        return encryptedCardData;
    }

    public String getEncryptedKey() {
        return encryptedKey;
    }

    public String getInitialVector() {
        return initialVector;
    }

    public String getPublicKeyFingerprint() {
        return publicKeyFingerprint;
    }

    public CardDataType getType() {
        return type;
    }

    /**
     * Returns an empty string, so logging or concatenating an instance shows none of its card
     * data.
     */
    @Override
    public @NonNull String toString() {
        return "";
    }
}
