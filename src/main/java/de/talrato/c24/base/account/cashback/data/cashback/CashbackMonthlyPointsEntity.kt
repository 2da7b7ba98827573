/*
 * Stores one month's cashback points as a Room row; the id, points and date must be given, while
 * the limit flag, transferable points and preliminary flag default to null.
 */
package de.talrato.c24.base.account.cashback.data.cashback

import android.os.Parcelable
import androidx.room.Entity
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
@Entity
data class CashbackMonthlyPointsEntity(
    @JvmField
    val id: String,
    @JvmField
    val points: Int?,
    @JvmField
    val date: Date,
    @JvmField
    val maxPointsLimitReached: Boolean? = null,
    @JvmField
    val actualTransferablePoints: Int? = null,
    @JvmField
    val isPreliminary: Boolean? = null,
) : Parcelable
