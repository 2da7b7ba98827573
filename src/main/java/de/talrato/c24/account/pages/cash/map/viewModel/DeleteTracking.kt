package de.talrato.c24.account.pages.cash.map.viewModel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.cash.CashType

/**
 * Tracks the confirmation of the delete-barcode alert, on the same page as the alert itself
 * (see DeleteBarcodeCoroutine).
 */
internal fun CashMapViewModel.trackDeleteConfirmed(type: CashType) {
    tracker.trackMatomoEvent(
        when (type) {
            CashType.PayIn -> "depositCashBarcode"
            CashType.PayOut -> "withdrawCashBarcode"
        },
        "click",
        "confirmDeleteBarcode",
    )
}
