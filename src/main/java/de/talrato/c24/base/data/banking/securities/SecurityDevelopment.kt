/*
 * Gson model of a security's development as a percentage and a value in a currency, all kept as
 * raw strings, with a getSafeLog that prints all three fields.
 */
package de.talrato.c24.base.data.banking.securities

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class SecurityDevelopment(
    @SerializedName("percentage")
    val percentage: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("currency")
    val currency: String
) : SafeLoggable {
    override fun getSafeLog(): String =
        "SecurityDevelopment(percentage='$percentage', value='$value', currency='$currency')"
}
