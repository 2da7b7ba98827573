package de.talrato.c24.account.pages.overdraft.activationInformation.viewModel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

public class CloseOverdraftInformationCoroutine(
    private val viewModel: OverdraftActivationInformationViewModel
) {
  public operator fun invoke() {
    // The close click is tracked before navigating away.
    viewModel.tracker.trackMatomoEvent("overdraftInformation", "click", "close")
    // Returns to the previous entry, or to the overview if there is none.
    viewModel.navigationDelegate.popBackStackToPreviousEntryOrElse(
        elseAction = NavigateBackToOverviewAction(
            viewModel = viewModel
        )
    )
  }
}
