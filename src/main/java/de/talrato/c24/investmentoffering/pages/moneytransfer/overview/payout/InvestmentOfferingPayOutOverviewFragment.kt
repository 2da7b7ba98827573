/*
 * Compose fragment for the pay-out overview. It gets PayOutViewModel from Koin and renders
 * PayOutAccountSelectionScreen from the view model's state flow. The same view model is passed as
 * the callback, so screen actions go back to it.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.overview.payout

import androidx.compose.ui.platform.ComposeView

import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.documentcenter.composables.PayOutAccountSelectionScreen
import de.talrato.c24.investmentoffering.pages.moneytransfer.overview.payout.viewModel.PayOutViewModel

import org.koin.android.ext.android.inject

class InvestmentOfferingPayOutOverviewFragment : BaseComposeFragment<PayOutViewModel>() {
    /**
     * Koin's inject resolves lazily, on the first access to viewModel.
     */
    override val viewModel by inject<PayOutViewModel>()

    override fun initUI(view: ComposeView) = view.setContent {
        PayOutAccountSelectionScreen(
            uiState = viewModel.uiStateFlow,
            callback = viewModel,
        )
    }
}
