/*
 * Shows the card activation confirmation screen as a Compose fragment whose view model comes from
 * Koin; initUI sets the ComposeView content to CardActivationSuccessContent.
 */
package de.talrato.c24.payment.cardactivation.paymentologyConfirmation

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.CardActivationSuccessContent
import de.talrato.c24.payment.cardactivation.paymentologyConfirmation.viewmodel.CardActivationConfirmationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardActivationConfirmationPaymentologyFragment : BaseComposeFragment<CardActivationConfirmationViewModel>() {

    /**
     * The Koin viewModel delegate resolves the instance lazily on first access, scoped to this
     * fragment.
     */
    override val viewModel: CardActivationConfirmationViewModel by viewModel()

    override fun initUI(view: ComposeView) {
        view.setContent {
            // The same view model is passed both as the state source and as the listener, so
            // events raised by the content go back to the object that owns uiState.
            CardActivationSuccessContent(
                uiState = viewModel.uiState,
                listener = viewModel
            )
        }
    }
}
