/*
 * Reads the offer's ident state once, then either resets the view model or moves to the pending
 * page that matches the reported status.
 */
package de.talrato.c24.investmentoffering.pages.videoident.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isIdentSuccessfulOrPending

class CheckIdentStateCoroutine(private val viewModel: VideoIdentLoadingViewModel) {
    suspend operator fun invoke() {
        val offerId = viewModel.offerId
        val response = offerId?.let { viewModel.requestIdentStateUsecase.repository.fetchIdentState(it) }
        val offer = response?.offer
        val ise = offer?.identStatus

        // A reset happens only when the state is missing or not successful or pending and the
        // offer still needs ident. If identNeeded is false and no status comes back, neither
        // branch acts.
        if ((response == null || offer == null || ise == null || !ise.isIdentSuccessfulOrPending()) && (response == null || offer == null || offer.identNeeded)) {
            if (!viewModel.identInProgress) {
                viewModel.resetState()
            }
        } else {
            if (ise != null) {
                viewModel.navigationDelegate.navigateToPendingIdentPageByState(ise)
            }
        }

    }
}
