/*
 * Parcelable cache row holding one category's transactions for a time-span type, with an optional
 * average balance and a needsUpdate flag that defaults to false.
 */
package de.talrato.c24.insights.database

import android.os.Parcelable
import de.talrato.c24.base.data.transaction.TransactionWithCategory
import de.talrato.c24.base.util.timespan.TimeSpanType
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryTransactionsEntity (
    @JvmField
    val categoryId: String,
    @JvmField
    val averageBalance: Double?,
    @JvmField
    val needsUpdate: Boolean = false,
    @JvmField
    val timeSpanType: TimeSpanType,
    @JvmField
    val transactions: List<TransactionWithCategory>
): Parcelable
