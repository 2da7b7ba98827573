/*
 * Fragment that hosts the Compose upgrade success screen. Koin supplies UpgradeSuccessViewModel,
 * and initUI renders UpgradeSuccessScreen with the view model's uiState and the view model itself
 * as its handler.
 */
package de.talrato.c24.account.pages.accountPlanChange.success.upgrade

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.account.pages.accountPlanChange.success.upgrade.screen.UpgradeSuccessScreen
import de.talrato.c24.account.pages.accountPlanChange.success.upgrade.viewModel.UpgradeSuccessViewModel
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountPlanChangeUpgradeSuccessFragment : BaseComposeFragment<UpgradeSuccessViewModel>() {

    override val viewModel: UpgradeSuccessViewModel by viewModel()

    override fun initUI(view: ComposeView) {
        view.setContent {
            // Passes both the state and the view model, so the screen reads state and reports
            // actions separately.
            UpgradeSuccessScreen(viewModel.uiState, viewModel)
        }
    }
}
