/*
 * Shows the PIN-set success screen in a Compose-based fragment, passing the fragment's view model
 * to KarmaPinSuccessScreen as its button handler so that taps on the screen reach the view model.
 */
package de.talrato.c24.payment.cardactivation.karmapinsetsuccess

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.KarmaPinSuccessScreen
import de.talrato.c24.payment.cardactivation.karmapinsetsuccess.viewmodel.CardActivationPinSuccessViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class KarmaCardActivationPinSetSuccessFragment : BaseComposeFragment<CardActivationPinSuccessViewModel>() {
    /**
     * Resolved lazily through Koin on first access.
     */
    override val viewModel by viewModel<CardActivationPinSuccessViewModel>()

    override fun initUI(view: ComposeView) {
        view.setContent {
            KarmaPinSuccessScreen(
                buttonHandler = viewModel
            )
        }
    }
}
