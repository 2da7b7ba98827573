/*
 * Immutable state for the cashback overview, built by CashbackOverviewFlow from SSO data and
 * monthly entries; the point amount and hasPoints default to null.
 */
package de.talrato.c24.account.pages.cashback.overview.data

import de.talrato.c24.base.account.cashback.data.cashback.CashbackMonthlyPointsEntity

data class CashbackOverviewData(
    val currentCheck24Points: String? = null,
    val hasPoints: Boolean? = null,
    val isPointsUser: Boolean,
    val isC24PointsUser: Boolean,
    val months: List<CashbackMonthlyPointsEntity>,
)
