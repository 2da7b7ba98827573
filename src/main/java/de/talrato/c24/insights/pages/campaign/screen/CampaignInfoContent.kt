/*
 * Draws the campaign action button from a captured UI state and sends its clicks to
 * onActionClicked on the view model.
 */
package de.talrato.c24.insights.pages.campaign.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.insights.pages.campaign.viewmodel.CampaignInfoViewScreenUiState
import de.talrato.c24.insights.pages.campaign.viewmodel.CampaignViewModelCallbacks

internal class CampaignInfoContent(private val state: CampaignInfoViewScreenUiState, private val viewModel: CampaignViewModelCallbacks) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // While campaignInfo is still null, the safe calls pass null for both the deeplink title
        // and the URL.
        CampaignButton(state.campaignInfo?.deeplinkTitle, state.campaignInfo?.deeplinkURL, state.networkState, state.isButtonLoading, viewModel::onActionClicked)
    }
}
