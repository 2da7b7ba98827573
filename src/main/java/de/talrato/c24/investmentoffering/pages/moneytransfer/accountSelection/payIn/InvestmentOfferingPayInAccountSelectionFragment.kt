/*
 * Fragment that shows the pay-in account selection screen in Compose. It gets its view model
 * lazily from Koin through ViewModelInjector. In initUI it renders PayInAccountSelectionScreen
 * with the view model's stateFlow and passes the view model itself as the callback for user
 * actions.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.accountSelection.payIn

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.documentcenter.composables.PayInAccountSelectionScreen
import de.talrato.c24.investmentoffering.pages.moneytransfer.accountSelection.payIn.viewModel.PayInAccountSelectionViewModel
import kotlin.LazyThreadSafetyMode

class InvestmentOfferingPayInAccountSelectionFragment : BaseComposeFragment<PayInAccountSelectionViewModel>() {

    /**
     * SYNCHRONIZED makes the first access resolve the view model once, even if several threads
     * reach it at the same time.
     */
    override val viewModel: PayInAccountSelectionViewModel by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ViewModelInjector(this, null, null)
    )

    override fun initUI(view: ComposeView) {
        view.setContent {
            PayInAccountSelectionScreen(
                uiState = viewModel.stateFlow,
                callback = viewModel
            )
        }
    }
}
