/*
 * Pairs a numeric id with the total transaction points, kept as a nullable string, and is
 * Parcelable.
 */
package de.talrato.c24.base.account.cashback.data.cashback

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CashbackTotalTransactionPointsEntity(
    @JvmField
    val id: Int,
    @JvmField
    val totalPoints: String?
) : Parcelable
