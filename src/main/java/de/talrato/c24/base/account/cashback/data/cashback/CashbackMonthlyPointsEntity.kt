package de.talrato.c24.base.account.cashback.data.cashback

import android.os.Parcelable
import androidx.room.Entity
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * The null defaults let the last three fields be left out when this is built outside toEntity.
 */
@Parcelize
@Entity
data class CashbackMonthlyPointsEntity(
    val id: String,
    val points: Int?,
    val date: Date,
    val maxPointsLimitReached: Boolean? = null,
    val actualTransferablePoints: Int? = null,
    val isPreliminary: Boolean? = null,
) : Parcelable
