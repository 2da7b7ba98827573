/*
 * Groups the id, UUID, amount and scheduled flag of a planned transfer into one Parcelable.
 */
package de.talrato.c24.base.data.plannedtransaction

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlannedTransactionTransferData(
    val plannedTransactionId: String,
    val isScheduledTransfer: Boolean,
    val plannedTransactionUUID: String,
    val transactionAmount: Double
) : Parcelable
