/*
 * Carries a cash-flow analysis answer parsed from JSON: totals, progress bars, and separate income
 * and spending lists of FinancialDataCashFlow entries. toAnalysisEntity turns it into a
 * UserCashFlowEntity, taking dates, time span and account ids from the caller's AnalysisFilter
 * rather than from the response. getSafeLog builds a log string without the money figures.
 */
package de.talrato.c24.insights.data.analysis.responses

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.categories.TransactionCategoryEntity
import de.talrato.c24.base.util.retrofit.SafeLoggable
import de.talrato.c24.insights.data.analysis.data.filter.AnalysisFilter
import de.talrato.c24.insights.database.UserCashFlowEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class FinancialDataCashFlowResponse(
    @SerializedName("currency") private val currency: String?,
    @SerializedName("startDate") private val startDate: String?,
    @SerializedName("endDate") private val endDate: String?,
    @SerializedName("totalBalance") private val totalBalance: Double?,
    @SerializedName("totalBalanceType") private val totalBalanceType: String?,
    @SerializedName("totalIncome") private val totalIncome: Double?,
    @SerializedName("totalIncomeType") private val totalIncomeType: String?,
    @SerializedName("totalSpending") private val totalSpending: Double?,
    @SerializedName("totalSpendingType") private val totalSpendingType: String?,
    @SerializedName("incomeProgressBar") private val incomeProgressBar: Int?,
    @SerializedName("incomeProgressBarType") private val incomeProgressBarType: String?,
    @SerializedName("spendingProgressBar") private val spendingProgressBar: Int?,
    @SerializedName("spendingProgressBarType") private val spendingProgressBarType: String?,
    @SerializedName("incomeCashFlows") private val incomeCashFlows: List<FinancialDataCashFlow>?,
    @SerializedName("spendingCashFlows") private val spendingCashFlows: List<FinancialDataCashFlow>?,
) : Parcelable, SafeLoggable {

    fun toAnalysisEntity(
        categories: List<TransactionCategoryEntity>,
        analysisFilter: AnalysisFilter
    ): UserCashFlowEntity {

        // Each entry is converted with the shared category list, which is used only to look up
        // icons. A missing list stays null instead of becoming empty.
        val incomeList = this.incomeCashFlows?.map { item -> item.toCashFlow(categories) }
        val spendingList = this.spendingCashFlows?.map { item -> item.toCashFlow(categories) }

        // Progress bars arrive as whole numbers and are widened to Double, so 42 becomes 42.0; a
        // missing bar or total falls back to 0.0. The response's own startDate and endDate are not
        // used here; the filter's time span supplies both dates and its type.
        return UserCashFlowEntity(
            incomeCashFlows = incomeList,
            incomePercentage = this.incomeProgressBar?.toDouble() ?: 0.0,
            spendingCashFlows = spendingList,
            spendingPercentage = this.spendingProgressBar?.toDouble() ?: 0.0,
            startDate = analysisFilter.timeSpan.formatStartDate(),
            endDate = analysisFilter.timeSpan.formatEndDate(),
            timeSpanType = analysisFilter.timeSpan.type,
            internalIds = analysisFilter.internalAccountIds,
            externalIds = analysisFilter.externalAccountIds,
            totalAmount = this.totalBalance ?: 0.0,
            incomeAmount = this.totalIncome ?: 0.0,
            spendingAmount = this.totalSpending ?: 0.0
        )
    }

    /**
     * Logs the currency, dates, type strings and each entry's safe log, but none of the totals or
     * progress bar numbers. A missing list prints as null inside the quotes.
     */
    override fun getSafeLog(): String {
        return "CashFlowResponse(currency=$currency, startDate=$startDate, endDate=$endDate, " +
            "totalBalanceType=$totalBalanceType, totalIncomeType=$totalIncomeType, " +
            "totalSpendingType=$totalSpendingType, incomeProgressBarType=$incomeProgressBarType, " +
            "spendingProgressBarType=$spendingProgressBarType, " +
            "incomeCashFlows='${incomeCashFlows?.joinToString { item -> item.getSafeLog() }}' ," +
            "spendingCashFlows='${spendingCashFlows?.joinToString { item -> item.getSafeLog() }}'" +
            ")"
    }
}
