package de.talrato.c24.payment.cardsettings.viewmodel

class PopBackStackCoroutine(
    private val viewModel: CardSettingsViewModel
) {
    suspend operator fun invoke() {
        // Goes to the overview when there is no previous back stack entry.
        viewModel.navigationDelegate.popBackStackToPreviousEntryOrElse {
            viewModel.navigationDelegate.navigateBackToOverview(null)
        }
    }
}
