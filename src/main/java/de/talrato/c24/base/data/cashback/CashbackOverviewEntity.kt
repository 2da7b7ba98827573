/*
 * Plain data holder for the cashback overview. It is not Parcelable, and id is 1 unless a caller
 * passes another value.
 */
package de.talrato.c24.base.data.cashback

data class CashbackOverviewEntity(
    @JvmField
    val id: Int = 1,
    @JvmField
    val hasPoints: Boolean,
    @JvmField
    val currentCheck24Points: String?,
    @JvmField
    val monthPoints: String?,
    @JvmField
    val month: String,
    @JvmField
    val isCashbackAvailable: Boolean,
    @JvmField
    val isPointsUser: Boolean,
    @JvmField
    val isC24PointsUser: Boolean,
    @JvmField
    val basisCashbackPercentage: String?,
)
