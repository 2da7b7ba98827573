/*
 * Groups monthly cashback entries under one year; expanded and animate are var, so they can change
 * on the same instance without copying.
 */
package de.talrato.c24.account.pages.cashback.overview.data

import de.talrato.c24.base.account.cashback.data.cashback.CashbackMonthlyPointsEntity

data class CashbackOverviewYearData(
    val year: Int,
    var expanded: Boolean,
    var animate: Boolean,
    val monthlyCashbackEntityList: List<CashbackMonthlyPointsEntity>? = null,
)
