/*
 * Holds one selectable option of a contract field, a display label paired with its value, read by
 * Gson and logged as one line.
 */
package de.talrato.c24.insights.data.contracts.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

public data class ContractFieldOption(
    @SerializedName("displayValue") val displayValue: String,
    @SerializedName("value") val value: String
) : SafeLoggable {
    override fun getSafeLog(): String = "ContractOption(displayValue=$displayValue, value=$value)"
}
