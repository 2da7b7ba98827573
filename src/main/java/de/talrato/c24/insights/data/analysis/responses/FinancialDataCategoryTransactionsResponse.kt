/*
 * Converts one page of a category's transactions from the analysis API into one of two database
 * entities: a per-partner list or a per-category summary. Both map each TransactionDto through the
 * private companion helpers, which choose the transaction type and the key from the shape of the
 * id. The summary also looks up icon and main-category data in the caller's category list.
 */
package de.talrato.c24.insights.data.analysis.responses

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.nullIfBlank
import de.talrato.c24.base.data.categories.TransactionCategoryEntity
import de.talrato.c24.base.data.transaction.TransactionDto
import de.talrato.c24.base.data.transaction.TransactionType
import de.talrato.c24.base.util.retrofit.SafeLoggable
import de.talrato.c24.base.util.timespan.TimeSpanType
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.insights.data.analysis.data.filter.AnalysisFilter
import de.talrato.c24.insights.database.AnalysisPartnerTransactionsEntity
import de.talrato.c24.insights.database.CategoryTransactionsEntity

import kotlinx.parcelize.Parcelize


@Parcelize
data class FinancialDataCategoryTransactionsResponse(
    @SerializedName("category")
    val category: FinancialDataCategory?,
    @SerializedName("startDate")
    private val startDate: String?,
    @SerializedName("endDate")
    private val endDate: String?,
    @SerializedName("paging")
    val paging: FinancialDataPaging?,
    @SerializedName("mapped_transactions")
    val transactions: List<TransactionDto>?,
) : Parcelable, SafeLoggable {

    /**
     * Logs only how many transactions there are, not their contents.
     */
    override fun getSafeLog(): String = "FinancialDataTransactionsResponse(" +
        "category=${category?.getSafeLog()}, " +
        "startDate=$startDate, " +
        "endDate=$endDate, " +
        "paging=${paging?.getSafeLog()}, " +
        "transactions(size)=${transactions?.size}" +
        "})"

    /**
     * Returns null when partnerId is null. Otherwise it builds the partner entity with partner
     * left null and with the filter's time span type and account ids. A null transactions list
     * becomes an empty list.
     */
    fun toCategoryTransactions(
        analysisFilter: AnalysisFilter,
        partnerId: String?,
    ): AnalysisPartnerTransactionsEntity? =
        partnerId?.let {
            AnalysisPartnerTransactionsEntity(
                partnerId = it,
                partner = null,
                timeSpanType = analysisFilter.timeSpan.type,
                transactions = transactions?.map { transaction ->
                    transaction.createTransaction(
                        key = resolveTransactionId(transaction),
                        type = resolveTransactionType(transaction),
                    )
                } ?: emptyList(),
                internalIds = analysisFilter.internalAccountIds,
                externalIds = analysisFilter.externalAccountIds,
            )
        }

    /**
     * Returns null when category is null. The resulting entity still uses the categoryId argument,
     * not category.id.
     */
    fun toCategoryTransactionSummary(
        timeSpanType: TimeSpanType,
        categoryId: String,
        categories: List<TransactionCategoryEntity?>,
        averageBalance: Double?,
    ): CategoryTransactionsEntity? =
        category?.let {
            // Each transaction takes its icon code, style and main category from the first entry
            // whose categoryId matches. Blank or missing values fall back to
            // FontAwesomeIcon.EXCHANGE.code, "LIGHT" and "" respectively. For example, a
            // transaction with categoryId 7 and no entry 7 gets EXCHANGE, "LIGHT" and "". The copy
            // call then overwrites its categoryId with the argument.
            CategoryTransactionsEntity(
                categoryId = categoryId,
                averageBalance = averageBalance,
                false,
                timeSpanType = timeSpanType,
                transactions = transactions?.map { transactionDto ->
                    transactionDto.toTransactionWithCategory(
                        iconCode = categories.firstOrNull { categoryMeta ->
                            categoryMeta?.categoryId == transactionDto.categoryId
                        }?.iconCode?.nullIfBlank() ?: FontAwesomeIcon.EXCHANGE.code,
                        iconStyle = categories.firstOrNull { categoryMeta ->
                            categoryMeta?.categoryId == transactionDto.categoryId
                        }?.iconStyle?.nullIfBlank() ?: "LIGHT",
                        mainCategory = categories.firstOrNull { categoryMeta ->
                            categoryMeta?.categoryId == transactionDto.categoryId
                        }?.mainCategory ?: "",
                        subCategory = null,
                        key = resolveTransactionId(transactionDto),
                        type = resolveTransactionType(transactionDto),
                    ).copy(categoryId = categoryId)
                } ?: emptyList(),
            )
        }

    private companion object {
        // Numeric ids and ids prefixed with "KM-" are booked transactions, everything else is an authorization hold.
        private fun resolveTransactionType(it: TransactionDto) =
            if (it.id?.let { id -> id.toIntOrNull() } != null || it.id?.startsWith("KM-") == true) {
                TransactionType.Transaction
            } else {
                TransactionType.AuthorizationHolds
            }

        /**
         * Booked transactions are keyed by key and holds by id, with "" when the chosen field is
         * null. For example, id "123" or "KM-5" uses key, while id "AH-9" uses id. An id like
         * "12345678901" exceeds the Int range, so toIntOrNull returns null and it counts as a
         * hold.
         */
        private fun resolveTransactionId(it: TransactionDto) =
            if (it.id?.let { id -> id.toIntOrNull() } != null || it.id?.startsWith("KM-") == true) {
                it.key ?: ""
            } else {
                it.id ?: ""
            }
    }
}
