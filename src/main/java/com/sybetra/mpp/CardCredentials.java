/*
 * Holds a card id and card secret as request data that Gson serializes under the keys cardId and
 * cardSecret, and checks both before sending. validate returns the first rule that fails as an
 * MppErrorInfo with code 505, or null when both values pass.
 */
package com.sybetra.mpp;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.regex.Pattern;

/**
 * Class that defines Card credentials.
 */
class CardCredentials extends RequestData {

    /**
     * Both patterns need one or more characters with no whitespace anywhere, so "ab cd" or a value
     * with a trailing newline fails.
     */
    private static final Pattern cardIdPattern = Pattern.compile("^\\S+$");
    private static final Pattern cardSecretPattern = Pattern.compile("^\\S+$");

    @SerializedName("cardId")
    private String cardId;
    @SerializedName("cardSecret")
    private String cardSecret;

    public CardCredentials(String cardId, String cardSecret) {
        this.cardId = cardId;
        this.cardSecret = cardSecret;
    }

    @Override
    public MppError validate() {
        // Checks run in the order empty, length, pattern, with the id checked before the secret.
        // The id is capped at 128 characters and the secret at 64, so a 65-character secret fails
        // as too long.
        if (TextUtils.isEmpty(cardId)) {
            return new MppErrorInfo(505, "Card Id is empty.");
        }
        if (cardId.length() > 128) {
            return new MppErrorInfo(505, "Card Id is too long.");
        }
        if (!cardIdPattern.matcher(cardId).matches()) {
            return new MppErrorInfo(505, "Card Id is invalid.");
        }

        if (TextUtils.isEmpty(cardSecret)) {
            return new MppErrorInfo(505, "Card secret is null empty.");
        }
        if (cardSecret.length() > 64) {
            return new MppErrorInfo(505, "Card secret is too long.");
        }
        if (!cardSecretPattern.matcher(cardSecret).matches()) {
            return new MppErrorInfo(505, "Card secret is invalid.");
        }

        return null;
    }
}
