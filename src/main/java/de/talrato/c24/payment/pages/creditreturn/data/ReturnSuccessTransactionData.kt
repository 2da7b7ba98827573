package de.talrato.c24.payment.pages.creditreturn.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Data class to store the counterpart and transaction success information
 */
@Parcelize
data class ReturnSuccessTransactionData(
    val counterPart: String?,
    val transactionSuccess: Boolean,
) : Parcelable
