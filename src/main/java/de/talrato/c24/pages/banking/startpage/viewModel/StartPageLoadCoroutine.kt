/*
 * Runs the start page's first load. It starts a child named loadMainAccount on the Sentry
 * transaction manager, refreshes the page data, and then reacts to at most one navigation flag.
 * The `when` checks the flags in order, so the first true one wins: cash deeplink, then send money
 * deeplink, then the seizure alert. If none is set, notifications are marked as not visible.
 */
package de.talrato.c24.pages.banking.startpage.viewModel

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.pages.banking.startpage.StartPageFragmentArgs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StartPageLoadCoroutine(
    private val viewModel: StartPageViewModel,
    private val arguments: Bundle?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sentryTransactionManager.startChild2(
            "loadMainAccount"
        )
        viewModel.refreshStartPageData(false)

        // A missing bundle is replaced by an empty one, so fromBundle is never given null.
        val startPageArgs = StartPageFragmentArgs.fromBundle(arguments ?: Bundle())

        when {
            // Both deeplink branches launch in the view model's scope and are not awaited, so this
            // load can return before the bottom sheet opens.
            startPageArgs.moneyCashDeeplink -> viewModel.viewModelScope.launch { CashBottomSheetAction(viewModel)() }
            startPageArgs.sendMoneyDeeplink -> viewModel.viewModelScope.launch(block = SendMoneyButtonCoroutine(viewModel))
            // The seizure alert is tracked before the dialog is sent, so the event is recorded
            // even if sending suspends.
            startPageArgs.showDialogSeizure -> {
                trackMatomoEvent(
                    viewModel.tracker,
                    "homeTab",
                    "showAlert",
                    "accountSeizureAlert"
                )

                // All dialog texts come from app resources, and the dialog has only a positive OK
                // button.
                val dialog = DialogData(
                    title = viewModel.app.getString(R.string.shared_account_seizure_alert_title),
                    message = viewModel.app.getString(R.string.shared_account_seizure_alert_message),
                    positiveButton = viewModel.app.getString(R.string.dialog_ok)
                )

                viewModel.notificationChannel.send(dialog)
            }

            else -> viewModel.onNotificationsVisibilityChanged(false)
        }
    }
}
