/*
 * Compose-based fragment for the free-of-charge repayment screen: Koin supplies the
 * SpecialRepaymentViewModel, and initUI renders ScreenContent with that view model as the callback
 * and its uiState flow as the source of screen state.
 */
package de.talrato.c24.loan.pages.specialrepayment.freeofcharge

import androidx.compose.ui.platform.ComposeView

import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.loan.pages.specialrepayment.freeofcharge.screen.ScreenContent
import de.talrato.c24.loan.pages.specialrepayment.freeofcharge.viewmodel.SpecialRepaymentViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class FreeOfChargeRepaymentFragment : BaseComposeFragment<SpecialRepaymentViewModel>() {

    /**
     * Resolved lazily by Koin's viewModel delegate on first access.
     */
    override val viewModel: SpecialRepaymentViewModel by viewModel()

    override fun initUI(view: ComposeView) {
        view.setContent {
            ScreenContent(
                callback = viewModel,
                uiStateFlow = viewModel.uiState,
            )
        }
    }
}
