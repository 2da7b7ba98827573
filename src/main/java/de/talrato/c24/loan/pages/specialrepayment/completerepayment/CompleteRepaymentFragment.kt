/*
 * Android fragment that hosts the complete-repayment page in Compose. Koin supplies the view model
 * lazily through the viewModel delegate, and initUI hands that one instance to
 * SpecialRepaymentScreen twice: once as the receiver of user actions and once, through its state
 * flow, as the state source.
 */
package de.talrato.c24.loan.pages.specialrepayment.completerepayment

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.SpecialRepaymentScreen
import de.talrato.c24.loan.pages.specialrepayment.completerepayment.viewmodel.CompleteRepaymentViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class CompleteRepaymentFragment : BaseComposeFragment<CompleteRepaymentViewModel>() {

    override val viewModel: CompleteRepaymentViewModel by viewModel<CompleteRepaymentViewModel>()

    override fun initUI(view: ComposeView) {

        view.setContent {
            SpecialRepaymentScreen(
                viewModel = viewModel,
                uiStateFlow = viewModel.state,
            )
        }
    }
}
