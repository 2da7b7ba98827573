/*
 * Hosts the pay-in amount Compose screen inside a fragment. The same view model is handed to the
 * screen twice: as the source of uiState and as the callback, so user events flow back into the
 * object whose state the screen draws.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.payamount.payin

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.documentcenter.composables.PayInAmountScreen
import de.talrato.c24.investmentoffering.pages.moneytransfer.payamount.payin.viewmodel.PayInViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvestmentOfferingPayInAmountFragment :
    BaseComposeFragment<PayInViewModel>() {

    /**
     * Resolved lazily through Koin's viewModel delegate and tied to this fragment's lifecycle.
     */
    override val viewModel: PayInViewModel by viewModel()

    override fun initUI(view: ComposeView) {
        view.setContent {
            PayInAmountScreen(
                uiState = viewModel.uiState,
                callback = viewModel
            )
        }
    }
}
