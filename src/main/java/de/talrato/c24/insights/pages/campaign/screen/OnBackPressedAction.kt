/*
 * Forwards each invocation to the view model's onBackPressed, the same call that
 * BackNavigationAction makes.
 */
package de.talrato.c24.insights.pages.campaign.screen

import de.talrato.c24.insights.pages.campaign.viewmodel.CampaignViewModelCallbacks

internal class OnBackPressedAction(private val viewModel: CampaignViewModelCallbacks) : () -> Unit {
    override fun invoke() {
        viewModel.onBackPressed()
    }
}
