/*
 * Zero-argument function; each time it is invoked, it calls onDoneClicked on the held view model
 * and does nothing else.
 */
package de.talrato.c24.account.pages.cashback.month.screen

import de.talrato.c24.account.pages.cashback.month.viewModel.CashbackMonthActions
import kotlin.jvm.internal.Lambda

class ReloadAction(
    val viewModel: CashbackMonthActions
) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        viewModel.onDoneClicked()
    }
}
