/*
 * Draws the campaign screen body from one state snapshot fixed at construction. The back handler
 * stays registered, then the network state chooses between the loading placeholder, the error
 * content and the campaign details.
 */
package de.talrato.c24.insights.pages.campaign.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.activity.compose.BackHandler
import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.insights.pages.campaign.viewmodel.CampaignInfoViewScreenUiState
import de.talrato.c24.insights.pages.campaign.viewmodel.CampaignViewModelCallbacks

internal class BaseScreenContent(private val viewModel: CampaignViewModelCallbacks, private val state: CampaignInfoViewScreenUiState):@Composable (ColumnScope) -> Unit {
    @Composable override fun invoke(scope: ColumnScope) {
        // Back handling stays enabled for the whole screen
        BackHandler(true, viewModel::onBackPressed)

        // Every state other than IsLoading and Error falls through to CampaignInfo, which may
        // receive a null campaignInfo.
        when (state.networkState) {
            NetworkState.IsLoading -> LoadingPlaceholder()
            NetworkState.Error -> ErrorContent(viewModel)
            else -> CampaignInfo(state.campaignInfo)
        }
    }
}
