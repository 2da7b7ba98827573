/*
 * Hosts the pay-out account selection screen in Compose. The view model comes from Koin injection
 * and is handed to the base fragment as its page view model. initUI passes that same instance to
 * PayOutContent twice: as the source of UI state and as the callback for user actions.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.accountSelection.payOut

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.investmentoffering.pages.moneytransfer.accountSelection.payOut.screen.PayOutContent
import de.talrato.c24.investmentoffering.pages.moneytransfer.accountSelection.payOut.viewModel.PayOutViewModel
import org.koin.android.ext.android.inject

class InvestmentOfferingPayOutAccountSelectionFragment : BaseComposeFragment<PayOutViewModel>() {

    private val payOutViewModel: PayOutViewModel by inject()
    override val viewModel: BasePageViewModel
        get() = payOutViewModel

    override fun initUI(view: ComposeView) {
        view.setContent {
            PayOutContent(uiState = payOutViewModel.uiStateFlow, callback = payOutViewModel)
        }
    }
}
