/*
 * Hosts the pay-out amount screen in a Compose view. It uses a Koin-provided PayOutViewModel for
 * two jobs: its uiState feeds the screen, and the ViewModel itself receives the screen's
 * callbacks.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.payamount.payout

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.documentcenter.composables.filters.MoneyTransferPayAmountScreen
import de.talrato.c24.investmentoffering.pages.moneytransfer.payamount.payout.viewmodel.PayOutViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvestmentOfferingPayOutAmountFragment : BaseComposeFragment<PayOutViewModel>() {
    override val viewModel: PayOutViewModel by viewModel()

    override fun initUI(view: ComposeView) {
        // The same ViewModel instance serves as both the state source and the callback, so user
        // actions go straight back to the object that owns the state.
        view.setContent {
            MoneyTransferPayAmountScreen(
                uiState = viewModel.uiState,
                callback = viewModel,
            )
        }
    }
}
