/*
 * Wraps CampaignScreen as a composable function object, binding the UI state flow, the view model
 * callbacks and the modifier at construction. It passes the StateFlow itself rather than a single
 * state value.
 */
package de.talrato.c24.insights.pages.campaign.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.insights.pages.campaign.viewmodel.CampaignInfoViewScreenUiState
import de.talrato.c24.insights.pages.campaign.viewmodel.CampaignViewModelCallbacks
import kotlinx.coroutines.flow.StateFlow

internal class CampaignStateLambda(private val flow: StateFlow<CampaignInfoViewScreenUiState>, private val viewModel: CampaignViewModelCallbacks, private val modifier: Modifier) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CampaignScreen(flow, viewModel, modifier)
    }
}
