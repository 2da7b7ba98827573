/*
 * Hosts the residual debt revocation overview as a Compose screen. The view model comes from
 * Koin's viewModel delegate, and initUI renders ResidualDebtOverviewScreen with the view model's
 * state flow for display and the view model itself as the event handler.
 */
package de.talrato.c24.loan.pages.revokeResidualDebt.overview

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.ResidualDebtOverviewScreen
import de.talrato.c24.loan.pages.revokeResidualDebt.overview.viewmodel.RevokeResidualDebtOverviewViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class RevokeResidualDebtOverviewFragment : BaseComposeFragment<RevokeResidualDebtOverviewViewModel>() {
    override val viewModel: RevokeResidualDebtOverviewViewModel by viewModel()

    override fun initUI(view: ComposeView) {
        view.setContent {
            ResidualDebtOverviewScreen(
                viewModel.stateFlow,
                viewModel,
            )
        }
    }
}
