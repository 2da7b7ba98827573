/*
 * Holds a card token and secret from JSON, accepting card_token or cardToken as the key.
 */
package de.talrato.c24.base.data.banking.card

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class CardSecretResponse(
    @SerializedName(
        value = "card_token",
        alternate = ["cardToken"]
    )
    val cardToken: String,
    @SerializedName("secret")
    val secret: String
) : SafeLoggable {

    /**
     * Logs only the first four characters of each value; take(4) returns the whole string when it
     * is shorter.
     */
    override fun getSafeLog(): String {
        return "CardSecretResponse(" +
            "cardToken[0..4]='${cardToken.take(4)}', " +
            "secret[0..4]='${secret.take(4)}'" +
            ")"
    }

}
