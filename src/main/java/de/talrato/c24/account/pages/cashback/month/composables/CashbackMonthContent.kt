package de.talrato.c24.account.pages.cashback.month.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * The content of the month details card: the month's [points] with [description]; [hidePoints]
 * masks the points in discreet mode (see [MonthDetailsCardContent]).
 */
@Composable
fun ColumnScope.CashbackMonthContent(
    preliminary: Boolean,
    description: String,
    points: Int,
    hidePoints: Boolean,
) {
    MonthDetailsCardContent(preliminary, description, points, hidePoints)(this)
}
