package de.talrato.c24.base.data.cashback

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Callers may omit the three defaulted fields, which stay null; id and isPreliminary must always
 * be passed.
 */
@Parcelize
data class CashbackCreditsAndCancellationsEntity(
    val id: String,
    val points: Int?,
    val date: Date?,
    val maxPointsLimitReached: Boolean? = null,
    val actualTransferablePoints: Int? = null,
    val negativePointsPreviousMonth: Int? = null,
    val isPreliminary: Boolean?,
    ) : Parcelable
