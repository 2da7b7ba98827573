/*
 * Turns the view model's retry callback into a () -> Unit, so each invocation calls
 * onRetryClicked.
 */
package de.talrato.c24.insights.pages.campaign.screen

import de.talrato.c24.insights.pages.campaign.viewmodel.CampaignViewModelCallbacks

internal class OnErrorCardPressedAction(private val viewModel: CampaignViewModelCallbacks) : () -> Unit {
    override fun invoke() {
        viewModel.onRetryClicked()
    }
}
