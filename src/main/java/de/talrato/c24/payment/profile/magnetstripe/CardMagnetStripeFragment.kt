/*
 * Fragment that hosts the magnet-stripe card screen in Compose, resolves its view model through
 * Koin, and hands it to MagnetstripeCardScreen both as the action handler and as the source of
 * uiState.
 */
package de.talrato.c24.payment.profile.magnetstripe

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.MagnetstripeCardScreen
import de.talrato.c24.payment.profile.magnetstripe.viewmodel.CardMagnetStripeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardMagnetStripeFragment : BaseComposeFragment<CardMagnetStripeViewModel>() {

    override val viewModel: CardMagnetStripeViewModel by viewModel()

    override fun initUI(view: ComposeView) {
        view.setContent {
            MagnetstripeCardScreen(
                viewModel,
                uiState = viewModel.uiState
            )
        }
    }
}
