/*
 * Shows the account plan change overview in a fragment. The view model is resolved lazily through
 * Koin, and initUI sets Compose content that renders AccountPlanChangeScreen from the view model's
 * uiState and also passes it the view model.
 */
package de.talrato.c24.account.pages.accountPlanChange.overview

import androidx.compose.ui.platform.ComposeView
import coil.compose.AccountPlanChangeScreen
import de.talrato.c24.account.pages.accountPlanChange.overview.viewmodel.AccountPlanChangeOverviewViewModel
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class AccountPlanChangeOverviewFragment : BaseComposeFragment<AccountPlanChangeOverviewViewModel>() {
    override val viewModel: AccountPlanChangeOverviewViewModel by viewModel()

    override fun initUI(view: ComposeView) {
        view.setContent {
            AccountPlanChangeScreen(viewModel.uiState, viewModel)
        }
    }
}
