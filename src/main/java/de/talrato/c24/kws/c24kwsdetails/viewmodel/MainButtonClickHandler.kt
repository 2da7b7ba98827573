/*
 * Handles a click on the detail page's main button by branching on the process status the view
 * model last stored. Each handled status sends one tracking event on the same screen key and then
 * navigates, while the invalid statuses only log. The process status comes from
 * ProcessStatusCollector, so the button does nothing useful until a valid process has been
 * collected.
 */
package de.talrato.c24.kws.c24kwsdetails.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.kws.data.network.AccountChangeC24KWSProcessStatus
import kotlinx.coroutines.CoroutineScope

class MainButtonClickHandler(private val viewModel: AccountChangeC24KWSProcessDetailsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // ProcessStatusCollector returns before assigning processStatus when the process is null
        // or New or NotPossible, so it never writes New or NotPossible here. A null here means no
        // process status was stored.
        when (viewModel.processStatus) {
            AccountChangeC24KWSProcessStatus.Raw -> {
                viewModel.tracker.trackMatomoEvent(
                    "accountChangeServiceCheck24WebviewDetail",
                    "click",
                    "buttonContinueProcess",
                )
                // Raw and Waiting lead to the same web view for the same process id; only the
                // tracking label differs, continue versus edit.
                viewModel.kwsNavigationDelegate.navigateToC24KWSWebView(viewModel.processId)
            }

            AccountChangeC24KWSProcessStatus.Waiting -> {
                viewModel.tracker.trackMatomoEvent(
                    "accountChangeServiceCheck24WebviewDetail",
                    "click",
                    "buttonEditProcess",
                )
                viewModel.kwsNavigationDelegate.navigateToC24KWSWebView(viewModel.processId)
            }

            // For any finished or already running process, the main button starts another account
            // change through the bottom sheet instead of reopening this process.
            AccountChangeC24KWSProcessStatus.Done,
            AccountChangeC24KWSProcessStatus.Expired,
            AccountChangeC24KWSProcessStatus.InProgress,
            AccountChangeC24KWSProcessStatus.Closed,
            AccountChangeC24KWSProcessStatus.Canceled,
            -> {
                viewModel.tracker.trackMatomoEvent(
                    "accountChangeServiceCheck24WebviewDetail",
                    "click",
                    "buttonStartFurtherProcess",
                )
                viewModel.kwsNavigationDelegate.navigateToAccountChangeC24KWSBottomSheet(true)
            }

            // These cases only log the status, so the click has no visible effect.
            AccountChangeC24KWSProcessStatus.New,
            null,
            AccountChangeC24KWSProcessStatus.NotPossible,
            -> AccountScreenUtils.logInfo(
                viewModel,
                "[${AccountChangeC24KWSProcessDetailsViewModel::class.simpleName}] onMainButtonClicked with invalid state ${viewModel.processStatus}",
            )
        }
    }
}
