/*
 * Handles a click on the secondary button. Only a Raw or Waiting process sends the further-process
 * tracking event and opens the account change bottom sheet with true. Every other status,
 * including null, only logs. The status is the one ProcessStatusCollector last stored on the view
 * model.
 */
package de.talrato.c24.kws.c24kwsdetails.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.kws.data.network.AccountChangeC24KWSProcessStatus
import kotlinx.coroutines.CoroutineScope

class SecondaryButtonClickHandler(private val viewModel: AccountChangeC24KWSProcessDetailsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The event label and the bottom-sheet call are the same ones the main button uses for
        // finished processes. Raw and Waiting reach a new change here because their main button
        // resumes the current process instead.
        when (viewModel.processStatus) {
            AccountChangeC24KWSProcessStatus.Raw,
            AccountChangeC24KWSProcessStatus.Waiting,
            -> {
                viewModel.tracker.trackMatomoEvent(
                    "accountChangeServiceCheck24WebviewDetail",
                    "click",
                    "buttonStartFurtherProcess",
                )
                viewModel.kwsNavigationDelegate.navigateToAccountChangeC24KWSBottomSheet(true)
            }

            AccountChangeC24KWSProcessStatus.New,
            null,
            AccountChangeC24KWSProcessStatus.NotPossible,
            AccountChangeC24KWSProcessStatus.Done,
            AccountChangeC24KWSProcessStatus.Expired,
            AccountChangeC24KWSProcessStatus.InProgress,
            AccountChangeC24KWSProcessStatus.Closed,
            AccountChangeC24KWSProcessStatus.Canceled,
            -> AccountScreenUtils.logInfo(
                viewModel,
                "[${AccountChangeC24KWSProcessDetailsViewModel::class.simpleName}] onSecondaryButtonClicked with invalid state ${viewModel.processStatus}",
            )
        }
    }
}
