/*
 * Opens the status explanation dialog, whatever the current process status is. It tracks the click
 * first and then posts the dialog's title, message and OK text. Those strings go into DialogData,
 * wrapped in a ConsumableValue, on the view model's mutableShowSimpleAlertDialog, which the page
 * observes to show a simple alert.
 */
package de.talrato.c24.kws.c24kwsdetails.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.c24.bankapp.R
import kotlinx.coroutines.CoroutineScope

class ShowStatusInfoHandler(private val viewModel: AccountChangeC24KWSProcessDetailsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.tracker.trackMatomoEvent(
            "accountChangeServiceCheck24WebviewDetail",
            "click",
            "showStatusInfo",
        )
        viewModel.mutableShowSimpleAlertDialog.value = ConsumableValue(
            DialogData(
                title = viewModel.textProvider.getString(R.string.account_change_c24kws_details_status_dialog_title),
                message = viewModel.textProvider.getString(R.string.account_change_c24kws_details_status_dialog_message),
                positiveButton = viewModel.textProvider.getString(R.string.dialog_ok),
            ),
        )
    }
}
