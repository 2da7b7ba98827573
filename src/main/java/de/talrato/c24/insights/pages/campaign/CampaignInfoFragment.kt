/*
 * Hosts the campaign info screen in Compose. The fragment obtains its view model through Koin and
 * passes both its UI state flow and the view model itself to CampaignScreen.
 */
package de.talrato.c24.insights.pages.campaign

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.insights.pages.campaign.screen.CampaignScreen
import de.talrato.c24.insights.pages.campaign.viewmodel.CampaignInfoViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class CampaignInfoFragment : BaseComposeFragment<CampaignInfoViewModel>() {

    override val viewModel by viewModel<CampaignInfoViewModel>()

    override fun initUI(view: ComposeView) {
        view.setContent {
            CampaignScreen(viewModel.uiStateFlow, viewModel)
        }
    }
}
