/*
 * Holds one document entry of a complete repayment answer, mapped from JSON by Gson.
 */
package de.talrato.c24.loan.data.response

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class CompleteRepaymentDocument(
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("fileName")
    val fileName: String
) : SafeLoggable {
    /**
     * The log string leaves out fileName and keeps only title and subtitle.
     */
    override fun getSafeLog(): String =
        "CompleteRepaymentDocument(title= $title, subtitle= $subtitle )"
}
