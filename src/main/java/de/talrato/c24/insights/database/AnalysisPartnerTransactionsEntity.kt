/*
 * Parcelable cache row holding one partner's transactions for a time-span type and a set of
 * internal and external account ids. The transactions field is mutable so a merged page list can
 * replace it before insertion.
 */
package de.talrato.c24.insights.database

import android.os.Parcelable
import de.talrato.c24.base.data.transaction.TransactionEntity
import de.talrato.c24.base.util.timespan.TimeSpanType
import de.talrato.c24.insights.data.analysis.data.AnalysisPartner
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnalysisPartnerTransactionsEntity (
    @JvmField
    val partnerId: String, @JvmField val partner: AnalysisPartner?,
    @JvmField
    val timeSpanType: TimeSpanType,
    @JvmField
    var transactions: List<TransactionEntity>,
    @JvmField
    val internalIds: List<String>,
    @JvmField
    val externalIds: List<String>
): Parcelable
