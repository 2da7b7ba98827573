/*
 * Gson model of a security's current value, quote, currency and optional quote date, read from the
 * JSON keys named in the annotations. getSafeLog prints every field, leaving quoteDate unquoted so
 * that a missing date shows as null.
 */
package de.talrato.c24.base.data.banking.securities

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class SecurityCurrent(
    @SerializedName("value")
    val value: String,
    @SerializedName("quote")
    val quote: String,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("quoteDate")
    val quoteDate: String?
) : SafeLoggable {
    override fun getSafeLog(): String =
        "SecurityCurrent(value='$value', quote='$quote', currency='$currency', quoteDate=$quoteDate)"
}
