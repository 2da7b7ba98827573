/*
 * Shows the pay-out success screen as a Compose fragment, passing the view model's state flow and
 * the view model itself to PayInVerificationScreen.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payout.success

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.documentcenter.composables.PayInVerificationScreen
import de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payout.success.viewmodel.PayOutSuccessViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PayOutVerificationSuccessFragment : BaseComposeFragment<PayOutSuccessViewModel>() {
    /**
     * Koin resolves this lazily and scopes it to the fragment.
     */
    override val viewModel: PayOutSuccessViewModel by viewModel()

    override fun initUI(view: ComposeView) {
        view.setContent {
            PayInVerificationScreen(viewModel.stateFlow, viewModel)
        }
    }

    companion object
}
