/*
 * Hosts the my-investments Compose screen in a fragment. The Koin-provided view model supplies the
 * UI state flow and also serves as the screen's callback, so user actions go straight back to it.
 */
package de.talrato.c24.investmentoffering.pages.myinvestments

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.documentcenter.composables.MyInvestmentsScreen
import de.talrato.c24.investmentoffering.pages.myinvestments.viewmodel.MyInvestmentsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvestmentOfferingMyInvestmentsFragment : BaseComposeFragment<MyInvestmentsViewModel>() {
    override val viewModel by viewModel<MyInvestmentsViewModel>()

    override fun initUI(view: ComposeView) {
        view.setContent {
            MyInvestmentsScreen(
                uiState = viewModel.uiStateFlow,
                callback = viewModel,
            )
        }
    }
}
