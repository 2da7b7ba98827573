package de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payin.success

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.documentcenter.composables.PayInVerificationScreen
import de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payin.success.viewmodel.PayInSuccessViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Success page after a pay-in was verified by PIN or password. Like its pay-out counterpart it
 * shows the shared verification screen, driven by the pay-in success view model.
 */
class PayInVerificationSuccessFragment : BaseComposeFragment<PayInSuccessViewModel>() {
    override val viewModel: PayInSuccessViewModel by viewModel()

    override fun initUI(view: ComposeView) {
        view.setContent {
            PayInVerificationScreen(viewModel.state, viewModel)
        }
    }
}
