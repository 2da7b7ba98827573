/*
 * Hosts the special repayment amount screen in a fragment: Koin supplies the view model, and both
 * its UI state flow and the view model itself, which handles the screen's actions, are passed into
 * the Compose screen.
 */
package de.talrato.c24.loan.pages.specialrepayment.amount

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.loan.pages.specialrepayment.amount.screen.SpecialRepaymentAmountScreen
import de.talrato.c24.loan.pages.specialrepayment.amount.viewmodel.LoanAmountViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoanAmountFragment : BaseComposeFragment<LoanAmountViewModel>() {
    override val viewModel: LoanAmountViewModel by viewModel()

    override fun initUI(view: ComposeView) {
        view.setContent {
            SpecialRepaymentAmountScreen(viewModel.uiStateFlow, viewModel)
        }
    }
}
