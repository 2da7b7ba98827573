/*
 * Gson model of a security's entry quote and its currency, with a getSafeLog that prints both
 * fields.
 */
package de.talrato.c24.base.data.banking.securities

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class SecurityEntry(
    @SerializedName("quote")
    val quote: String,
    @SerializedName("currency")
    val currency: String
) : SafeLoggable {
    override fun getSafeLog(): String =
        "SecurityEntry(quote='$quote', currency='$currency')"
}
