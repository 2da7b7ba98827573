/*
 * Wraps a view model so that calling this zero-argument function forwards a back press to
 * onBackPressed.
 */
package de.talrato.c24.account.pages.cashback.month.screen

import de.talrato.c24.account.pages.cashback.month.viewModel.CashbackMonthActions
import kotlin.jvm.internal.Lambda

class BackPressedAction(
    val viewModel: CashbackMonthActions
) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        viewModel.onBackPressed()
    }
}
