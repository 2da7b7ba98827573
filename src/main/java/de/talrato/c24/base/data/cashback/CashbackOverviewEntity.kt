package de.talrato.c24.base.data.cashback

/**
 * id defaults to 1, so instances built without one share that id.
 */
data class CashbackOverviewEntity(
    val id: Int = 1,
    val hasPoints: Boolean,
    val currentCheck24Points: String?,
    val monthPoints: String?,
    val month: String,
    val isCashbackAvailable: Boolean,
    val isPointsUser: Boolean,
    val isC24PointsUser: Boolean,
    val basisCashbackPercentage: String?,
)
