package de.talrato.c24.loan.pages.personalize.customize.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

/**
 * @param name name changed in the edit text
 *
 * Tracks the click and navigates to LoanIconSelectionChangeFragment
 */
fun editLoanIcon(viewModel: CustomizeLoanViewModel, name: CharSequence) {
    // The click is tracked even when no navigation follows.
    viewModel.tracker.trackMatomoEvent(
        category = "customiseLoanPage",
        action = "click",
        name = "editLoanIcon"
    )
    // With no customization loaded nothing happens. Otherwise the typed name is carried to the
    // icon screen so it is not lost.
    viewModel.customizationLiveData.getValue()?.let {
        viewModel.loanNavigationDelegate.navigateToLoanIconSelectionChangeScreen(
            it.copy(selectedPocketName = name.toString())
        )
    }
}
