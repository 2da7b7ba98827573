/*
 * Parcelable record that links a categorized transaction to a contract id, so it can be passed
 * between Android components.
 */
package de.talrato.c24.insights.data.contracts.data

import android.os.Parcelable

import de.talrato.c24.base.data.transaction.TransactionWithCategory

import kotlinx.parcelize.Parcelize

@Parcelize
data class ContractTransactionsEntity(
    @JvmField
    val id: String,
    @JvmField
    val contractId: String,
    @JvmField
    val transaction: TransactionWithCategory,
) : Parcelable
