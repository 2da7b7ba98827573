package de.talrato.c24.investmentoffering.pages.moneytransfer.overview.payin

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.documentcenter.composables.filters.PayInScreen
import de.talrato.c24.investmentoffering.pages.moneytransfer.overview.payin.viewModel.PayInOverviewViewModel
import org.koin.android.ext.android.inject

/**
 * Pay-in overview screen for the investment offering module.
 *
 * Hosts the Compose UI and delegates all business logic to [PayInOverviewViewModel].
 */
class InvestmentOfferingPayInOverviewFragment :
    BaseComposeFragment<PayInOverviewViewModel>() {

    /**
     * Resolved lazily from Koin on first access.
     */
    override val viewModel: PayInOverviewViewModel by inject()

    override fun initUI(view: ComposeView) {
        view.setContent {
            // The view model also serves as the actions handler, so every screen callback lands in
            // it.
            PayInScreen(
                uiState = viewModel.uiStateFlow,
                callback = viewModel,
            )
        }
    }
}
