/*
 * Holds one month's cashback summary as a Parcelable value. @Parcelize generates the Parcel code
 * from the constructor properties.
 */
package de.talrato.c24.base.data.cashback

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Only the properties with a null default may be left out by callers.
 */
@Parcelize
data class CashbackCreditsAndCancellationsEntity(
    @JvmField
    val id: String,
    @JvmField
    val points: Int?,
    @JvmField
    val date: Date?,
    @JvmField
    val maxPointsLimitReached: Boolean? = null,
    @JvmField
    val actualTransferablePoints: Int? = null,
    @JvmField
    val negativePointsPreviousMonth: Int? = null,
    @JvmField
    val isPreliminary: Boolean?,
    ) : Parcelable
