package de.talrato.c24.insights.database

import android.os.Parcelable
import de.talrato.c24.base.data.transaction.TransactionWithCategory
import de.talrato.c24.base.util.timespan.TimeSpanType
import kotlinx.parcelize.Parcelize

/**
 * needsUpdate defaults to false when not passed.
 */
@Parcelize
data class CategoryTransactionsEntity (
    val categoryId: String,
    val averageBalance: Double?,
    val needsUpdate: Boolean = false,
    val timeSpanType: TimeSpanType,
    val transactions: List<TransactionWithCategory>
): Parcelable
