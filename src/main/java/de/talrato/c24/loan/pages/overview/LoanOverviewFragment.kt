/*
 * Fragment that hosts the Compose loan overview screen. Koin supplies LoanOverviewViewModel, and
 * initUI sets the ComposeView content to OverviewScreen. The screen gets the view model's
 * uiStateFlow to render and the view model itself to receive user actions.
 */
package de.talrato.c24.loan.pages.overview

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.loan.pages.overview.screen.OverviewScreen
import de.talrato.c24.loan.pages.overview.viewmodel.LoanOverviewViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class LoanOverviewFragment : BaseComposeFragment<LoanOverviewViewModel>() {
    override val viewModel by viewModel<LoanOverviewViewModel>()
    override fun initUI(view: ComposeView) = view.setContent {
        val viewModel: LoanOverviewViewModel = viewModel
        OverviewScreen(viewModel.uiStateFlow, viewModel)
    }
}
