/*
 * Gets LoanDetailViewModel lazily through Koin's viewModel delegate. In initUI it sets the
 * ComposeView content to LoanDetailScreen, passing the view model's uiState as state and the same
 * view model as the handler for screen actions.
 */
package de.talrato.c24.loan.pages.detail

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.loan.pages.detail.screen.LoanDetailScreen
import de.talrato.c24.loan.pages.detail.viewmodel.LoanDetailViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment that displays the loan detail screen
 */
internal class LoanDetailFragment : BaseComposeFragment<LoanDetailViewModel>() {

    override val viewModel: LoanDetailViewModel by viewModel<LoanDetailViewModel>()

    override fun initUI(view: ComposeView) {
        view.setContent {
            LoanDetailScreen(
                uiState = viewModel.uiState,
                viewModelActions = viewModel,
            )
        }
    }
}
