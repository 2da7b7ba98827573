/*
 * Immutable display data for a transaction header, made Parcelable by the Parcelize plugin, which
 * generates the parcel code from the constructor properties.
 */
package de.talrato.c24.base.data.transaction

import android.os.Parcelable
import de.talrato.c24.base.enums.SingleTransactionSubType
import de.talrato.c24.base.enums.SingleTransactionType
import kotlinx.parcelize.Parcelize

/**
 * Callers may omit the defaulted properties, and amount is the only non-nullable property without
 * a default.
 */
@Parcelize
data class TransactionHeaderData(
    val type: String?,
    val amount: String,
    val date: String?,
    val subtitle: String? = null,
    val counterpart: String?,
    val iconKey: Map<String, String>?,
    val categoryIcon: String? = null,
    val discreetModeEnabled: Boolean = false,
    val transactionType: SingleTransactionType? = null,
    val transactionSubType: SingleTransactionSubType? = null,
    val headerText: String? = null,
    // Not yet seen by the user.
    val isNew: Boolean = false,
) : Parcelable
