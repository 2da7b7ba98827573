/*
 * Wraps the cash-flow figures returned for one category and turns them into the database entity
 * for a chosen time span. The category id is read from inside cashFlow. Converting the figures is
 * handed to FinancialDataCashFlow.toCashFlow, together with the known categories.
 */
package de.talrato.c24.insights.data.analysis.responses

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import de.talrato.c24.base.data.categories.TransactionCategoryEntity
import de.talrato.c24.base.util.retrofit.SafeLoggable
import de.talrato.c24.base.util.timespan.TimeSpanType
import de.talrato.c24.insights.database.CategoryCashFlowEntity

import kotlinx.parcelize.Parcelize

@Parcelize
data class FinancialDataCategoryCashFlowsResponse(
    @SerializedName("currency")
    private val currency: String?,
    @SerializedName("startDate")
    private val startDate: String?,
    @SerializedName("endDate")
    private val endDate: String?,
    @SerializedName("cashFlow")
    val cashFlow: FinancialDataCashFlow?,
    @SerializedName("averageBalance")
    val averageBalance: Double?,
) : Parcelable, SafeLoggable {

    /**
     * If cashFlow, its category or that category's id is missing, categoryId becomes -1. If
     * cashFlow itself is missing, the stored cashFlow is null.
     */
    fun toCashFlowEntity(
        timeSpanType: TimeSpanType,
        categories: List<TransactionCategoryEntity>,
    ) = CategoryCashFlowEntity(
        categoryId = cashFlow?.category?.id ?: -1,
        cashFlow = cashFlow?.toCashFlow(categories),
        timeSpanType = timeSpanType,
    )

    /**
     * averageBalance is not logged.
     */
    override fun getSafeLog(): String = "CashFlowResponse(" +
        "currency=$currency, " +
        "startDate=$startDate, " +
        "endDate=$endDate, " +
        "cashFlow=${cashFlow?.getSafeLog()}" +
        ")"
}
