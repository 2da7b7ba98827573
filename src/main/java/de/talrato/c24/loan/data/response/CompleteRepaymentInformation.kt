/*
 * Holds one labeled amount row, with a flag that marks it as highlighted, mapped from JSON by
 * Gson.
 */
package de.talrato.c24.loan.data.response

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class CompleteRepaymentInformation(
    @SerializedName("label")
    val label: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("isHighlighted")
    val isHighlighted: Boolean
) : SafeLoggable {
    /**
     * The amount is left out of the log string.
     */
    override fun getSafeLog(): String =
        "CompleteRepaymentInformation(label= $label, isHighlighted= $isHighlighted)"
}
