/*
 * Single-argument function that forwards each received string, unchanged, to the view model's
 * onMonthChanged on every call.
 */
package de.talrato.c24.account.pages.cashback.month.screen

import de.talrato.c24.account.pages.cashback.month.viewModel.CashbackMonthActions
import kotlin.jvm.internal.Lambda

class QueryChangedHandler(
    val viewModel: CashbackMonthActions
) : Lambda<Unit>(1),
    Function1<String, Unit> {
    override fun invoke(p1: String) {
        viewModel.onMonthChanged(p1)
    }
}
