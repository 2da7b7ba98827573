/*
 * Draws ErrorContent with the captured view model callbacks, the same content that
 * BaseScreenContent shows when the network state is Error.
 */
package de.talrato.c24.insights.pages.campaign.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.insights.pages.campaign.viewmodel.CampaignViewModelCallbacks

internal class ViewModelContentLambda(private val viewModel: CampaignViewModelCallbacks) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ErrorContent(viewModel)
    }
}
