/*
 * Mutable screen state for the cashback overview: email alert and hand animation flags, points,
 * per-year data and the current date, which CurrentDateLoader fills in.
 */
package de.talrato.c24.account.pages.cashback.overview.viewmodel

import de.talrato.c24.account.pages.cashback.overview.data.CashbackOverviewYearData
import java.util.Date

data class CashbackOverviewState(
    var showEmailAlert: Boolean = false,
    var currentPoints: Int? = null,
    var hasPoints: Boolean? = null,
    var cashbackYearList: List<CashbackOverviewYearData>? = null,
    var showHandAnimation: Boolean = false,
    var currentDate: Date? = null
)
