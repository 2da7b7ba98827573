/*
 * Logs that a barcode deletion was cancelled and, when the view model has cash map arguments,
 * sends a click tracking event whose category follows the cash type.
 */
package de.talrato.c24.account.pages.cash.map

import de.talrato.c24.account.pages.cash.map.viewModel.CashMapViewModel
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.cash.CashType

class CancelDeleteBarcodeAction(
    private val viewModel: CashMapViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.logInfo("[CashMapViewModel] onDeleteCancelled")
        viewModel.cashMapArgs?.let {
            // This when is used as a value, so it must cover every CashType; adding a type needs
            // its own category here.
            viewModel.getTracker().trackMatomoEvent(
                category = when (it.type) {
                    CashType.PayIn -> "depositCashBarcode"
                    CashType.PayOut -> "withdrawCashBarcode"
                },
                action = "click",
                name = "cancelDeleteBarcode"
            )
        }
    }
}
