/*
 * Bundles an account's daily and available transfer limits as strings, plus a UUID and a
 * temporary-limit flag.
 */
package de.talrato.c24.base.data.moneytransfer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IndividualDailyLimitData(
    val accountNumber: String,
    val dailyLimit: String,
    val availableLimit: String,
    val uuid: String,
    val isTemporaryLimitChecked: Boolean,
) : Parcelable
