/*
 * Shows the interstitial Compose screen and gives it the view model's uiState, with the same view
 * model as the callback for user actions.
 */
package de.talrato.c24.insights.pages.interstitial

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.documentcenter.composables.filters.InterstitialScreen
import de.talrato.c24.insights.pages.interstitial.viewmodel.InterstitialViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class InterstitialFragment : BaseComposeFragment<InterstitialViewModel>() {

    /**
     * Obtained through Koin's viewModel delegate, which creates it lazily on first access.
     */
    override val viewModel: InterstitialViewModel by viewModel()

    override fun initUI(view: ComposeView) {
        view.setContent {
            InterstitialScreen(
                uiState = viewModel.uiState,
                callback = viewModel
            )
        }
    }
}
