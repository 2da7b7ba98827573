/*
 * Summarizes a user's overall income and spending and holds the per-category CashFlow list under
 * the JSON key subcategories; unlike CashFlow it is not Parcelable.
 */
package de.talrato.c24.insights.data.analysis.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class UserCashFlow(
    @SerializedName("total_amount")
    val totalAmount: Double,
    @SerializedName("income_amount")
    val incomeAmount: Double,
    @SerializedName("income_percentage")
    val incomePercentage: Double,
    @SerializedName("spending_amount")
    val spendingAmount: Double,
    @SerializedName("spending_percentage")
    val spendingPercentage: Double,
    @SerializedName("transaction_count")
    val transactionCount: Int?,
    @SerializedName("subcategories")
    val cashFlows: List<CashFlow>?,
) : SafeLoggable {

    /**
     * Amounts are left out; a null transactionCount or cashFlows prints as null, while each listed
     * flow logs through its own safe log.
     */
    override fun getSafeLog(): String =
        "UserCashFlow(incomePercentage=$incomePercentage, " +
            "spendingPercentage=$spendingPercentage, transactionCount=$transactionCount, " +
            "cashFlows=${cashFlows?.joinToString { it.safeLog }})"
}
