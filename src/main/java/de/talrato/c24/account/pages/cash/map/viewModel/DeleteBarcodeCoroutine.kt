/*
 * Handles the delete button on the cash map by asking for confirmation rather than deleting. It
 * tracks the click, posts a confirmation dialog through the empty-state LiveData, and then tracks
 * that the alert was shown.
 */
package de.talrato.c24.account.pages.cash.map.viewModel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.cash.CashType
import de.talrato.c24.base.lifecycle.ConsumableValue

suspend fun CashMapViewModel.DeleteBarcodeCoroutine() {
    logInfo("[CashMapViewModel] onDeleteButtonClicked")
    // Without map arguments nothing is tracked and no dialog appears.
    val args = cashMapArgs ?: return
    tracker.trackMatomoEvent(
        when (args.type) {
            CashType.PayIn -> "depositCashBarcode"
            CashType.PayOut -> "withdrawCashBarcode"
        },
        "click",
        "deleteBarcode",
    )
    // The dialog is wrapped in ConsumableValue, with localized title, message, confirm and abort
    // texts.
    emptyStateLiveData.value = ConsumableValue(
        DialogData(
            title = app.getString(R.string.cash_map_barcode_barcode_deletion_title),
            message = app.getString(R.string.cash_map_barcode_barcode_deletion_message),
            positiveButton = app.getString(R.string.cash_map_barcode_barcode_deletion_confirm),
            negativeButton = app.getString(R.string.cash_map_barcode_barcode_deletion_abort),
        )
    )
    tracker.trackMatomoEvent(
        when (args.type) {
            CashType.PayIn -> "depositCashBarcode"
            CashType.PayOut -> "withdrawCashBarcode"
        },
        "shown",
        "alertDeleteBarcode",
    )
}
