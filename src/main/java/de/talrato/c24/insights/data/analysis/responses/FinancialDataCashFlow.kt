/*
 * Holds one category's cash-flow figures parsed from JSON, possibly nested through subCashFlows.
 * It converts them into a CashFlow for the analysis data layer and offers a log form that leaves
 * out the money amounts.
 */
package de.talrato.c24.insights.data.analysis.responses

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.categories.TransactionCategoryEntity
import de.talrato.c24.base.util.retrofit.SafeLoggable
import de.talrato.c24.insights.data.analysis.data.CashFlow
import kotlinx.parcelize.Parcelize

@Parcelize
data class FinancialDataCashFlow(
    @SerializedName("category") val category: FinancialDataCategory,
    @SerializedName("balance") val balance: Double,
    @SerializedName("income") val income: Double,
    @SerializedName("spending") val spending: Double,
    @SerializedName("balanceProgressBar") val balanceProgressBar: Double,
    @SerializedName("balanceProgressBarType") val balanceProgressBarType: String,
    @SerializedName("subCashFlows") val subCashFlows: List<FinancialDataCashFlow>?,
    @SerializedName("balanceProgressBarDisplayValueString") val balanceProgressBarDisplayValueString: String?,
) : Parcelable, SafeLoggable {

    /**
     * Builds the CashFlow recursively: each sub cash flow is converted with the same category
     * list, and a null subCashFlows stays null. Missing category or parent ids become -1, and id
     * is always -1 here.
     */
    fun toCashFlow(categories: List<TransactionCategoryEntity>): CashFlow {
        return CashFlow(
            id = -1,
            categoryId = category.id ?: -1,
            parentId = category.parentId ?: -1,
            mainCategory = category.name ?: "",
            subCashFlows = subCashFlows?.map { item -> item.toCashFlow(categories) },
            iconCode = categories.firstOrNull { it.categoryId == category.id.toString() }?.iconCode,
            iconStyle = categories.firstOrNull { it.categoryId == category.id.toString() }?.iconStyle,
            totalAmount = balance,
            incomeAmount = balance,
            spendingAmount = balance,
            spendingPercentage = balanceProgressBar,
            balancePercentage = balanceProgressBar,
            incomePercentage = balanceProgressBar
        )
    }


    /**
     * Lists only the category's own safe log, the progress bar value and type, and each nested
     * entry's safe log; balance, income and spending are left out.
     */
    override fun getSafeLog(): String {
        return "ResponseCashFlowCategory(category='${category.getSafeLog()}', " +
            "balanceProgressBar=$balanceProgressBar, " +
            "balanceProgressBarType=$balanceProgressBarType, " +
            "subCashFlows=${subCashFlows?.joinToString { item -> item.getSafeLog() }}" +
            ")"
    }
}
