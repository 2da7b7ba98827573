/*
 * Gson response for one main category, with the amount and transaction count for twelve months.
 */
package de.talrato.c24.insights.data.contracts.responses

import com.google.gson.annotations.SerializedName

import de.talrato.c24.base.util.retrofit.SafeLoggable

data class ContractCategoryResponse(
    @SerializedName("mainCategory")
    val mainCategory: String,
    @SerializedName("twelveMonthAmount")
    val twelveMonthAmount: String,
    @SerializedName("twelveMonthTransactionCount")
    val twelveMonthTransactionCount: Int
) : SafeLoggable {
    /**
     * The log label reads ContractCategory, without the Response suffix, so log lines do not match
     * the class name.
     */
    override fun getSafeLog(): String {
        return "ContractCategory(mainCategory='$mainCategory', " +
                "twelveMonthAmount='$twelveMonthAmount', " +
                "twelveMonthTransactionCount=$twelveMonthTransactionCount)"
    }
}
