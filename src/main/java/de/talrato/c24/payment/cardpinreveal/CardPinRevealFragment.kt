/*
 * Shows the PIN reveal screen in Compose. The Koin-provided CardPinRevealViewModel is handed to
 * BiometricFragment through the viewModel override. initUI passes that view model's state and the
 * view model itself to CardPinRevealScreen, so both sides work on one instance.
 */
package de.talrato.c24.payment.cardpinreveal

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.payment.cardpinreveal.screen.CardPinRevealScreen
import de.talrato.c24.payment.cardpinreveal.viewmodel.CardPinRevealViewModel
import de.talrato.c24.security.base.BiometricFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardPinRevealFragment : BiometricFragment<CardPinRevealViewModel>() {
    /**
     * viewModel returns this same Koin-provided instance, so BiometricFragment and the screen
     * share one state.
     */
    private val cardPinRevealViewModel by viewModel<CardPinRevealViewModel>()

    override val viewModel: CardPinRevealViewModel get() = cardPinRevealViewModel

    override fun initUI(view: ComposeView) {
        // setContent replaces whatever the given ComposeView showed before.
        view.setContent {
            CardPinRevealScreen(cardPinRevealViewModel.state, cardPinRevealViewModel)
        }
    }
}
