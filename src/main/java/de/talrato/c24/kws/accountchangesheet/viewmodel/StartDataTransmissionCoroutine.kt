/*
 * Runs the continue action by tracking the click and fetching the account change service. On
 * success it passes the mobile URL to intentUtil.dismiss; otherwise it posts an error dialog to
 * the view model. isLoading brackets the whole fetch. A missing URL and a thrown exception both
 * end in the same dialog built from string resources.
 */
package de.talrato.c24.kws.accountchangesheet.viewmodel

import android.content.Context
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue

class StartDataTransmissionCoroutine(
    private val viewModel: AccountChangeSheetViewModel,
    private val context: Context) {
    suspend operator fun invoke() {
        trackMatomoEvent(
            viewModel.tracker,
            "accountChangeServiceOverview",
            "click",
            "startWithDataTransmission"
        )
        // Set before the try so the finally block always has a matching reset; these LiveData
        // writes use setValue, which Android requires on the main thread.
        viewModel.isLoading.value = true
        try {
            val response = viewModel.accountChangeServiceUseCase.fetchAccountChangeService()
            // The ?. makes both a null response and a null urlMobile take the else branch.
            val urlMobile = response?.urlMobile
            if (urlMobile != null) {
                viewModel.logInfo("AccountChangeServiceSheetViewModel open intent")
                viewModel.intentUtil.dismiss(context, urlMobile)
            } else {
                viewModel.logInfo("AccountChangeServiceSheetViewModel urlMobile null")
                viewModel.dialogEvent.value = ConsumableValue(
                    DialogData(
                        title = viewModel.app.getString(R.string.error_title),
                        text = viewModel.app.getString(R.string.error_content),
                        positiveButton = viewModel.app.getString(R.string.dialog_ok),
                    ),
                )
            }
        } catch (e: Exception) {
            viewModel.logInfo("AccountChangeServiceSheetViewModel exception thrown")
            // An exception from the fetch or from the dismiss call ends here with the same dialog
            // as a missing URL; only the log line tells the two cases apart.
            viewModel.dialogEvent.value = ConsumableValue(
                DialogData(
                    title = viewModel.app.getString(R.string.error_title),
                    text = viewModel.app.getString(R.string.error_content),
                    positiveButton = viewModel.app.getString(R.string.dialog_ok),
                ),
            )
        } finally {
            // Runs on every path, including after an exception, so the loading indicator is
            // cleared once any dialog has been posted.
            viewModel.isLoading.value = false
        }
    }
}
