/*
 * Adapts the view model's onBackPressed callback into a plain no-argument function object.
 */
package de.talrato.c24.insights.pages.campaign.screen

import de.talrato.c24.insights.pages.campaign.viewmodel.CampaignViewModelCallbacks

internal class BackNavigationAction(private val viewModel: CampaignViewModelCallbacks) : () -> Unit {
    override fun invoke() {
        viewModel.onBackPressed()
    }
}
