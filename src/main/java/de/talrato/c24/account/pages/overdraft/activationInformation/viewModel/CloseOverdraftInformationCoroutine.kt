/*
 * Handles closing the overdraft information screen. It records a click-close tracking event, then
 * pops back to the previous back-stack entry and passes NavigateBackToOverviewAction as the
 * alternative navigation.
 */
package de.talrato.c24.account.pages.overdraft.activationInformation.viewModel

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

public class CloseOverdraftInformationCoroutine(
    private val viewModel: OverdraftActivationInformationViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * Called from launch blocks with the continuation slot still filled in; it is not used.
     */
    constructor(viewModel: OverdraftActivationInformationViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?) : this(viewModel)

  /**
   * This function does not suspend, so the CoroutineScope override just calls it synchronously.
   */
  public operator fun invoke() {
    viewModel.tracker.trackMatomoEvent("overdraftInformation", "click", "close")
    viewModel.navigationDelegate.popBackStackToPreviousEntryOrElse(
        alternativeNavigation = NavigateBackToOverviewAction(
            viewModel = viewModel
        )
    )
  }

  override suspend fun invoke(scope: CoroutineScope) {
      invoke()
  }
}
