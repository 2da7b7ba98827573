package de.talrato.c24.account.pages.pockets.pocketCreation.confirmation.pocketInterest

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.pockets.pocketCreation.confirmation.pocketInterest.viewModel.PocketInterestViewModel
import de.talrato.c24.account.pages.pockets.pocketCreation.confirmation.pocketInterest.viewModel.openTerms

/**
 * The "more information" action: opens the conditions of the interest pocket as PDF.
 */
class ViewModelJobAction(private val viewModel: PocketInterestViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.launchSingleJob(viewModel.viewModelScope) { viewModel.openTerms() }
    }
}
