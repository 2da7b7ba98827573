/*
 * Parcelable bundle of a transaction's id, amount, counterpart, optional date and the chargeback
 * screen to open.
 */
package de.talrato.c24.base.data.chargeback

import android.os.Parcelable
import de.talrato.c24.base.enums.ChargebackScreenNameEnum
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChargebackArgumentData(
    val transactionId: Long,
    val transactionAmount: String,
    val transactionCounterpart: String,
    val transactionDate: String?,
    val destinationScreen: ChargebackScreenNameEnum,
) : Parcelable
