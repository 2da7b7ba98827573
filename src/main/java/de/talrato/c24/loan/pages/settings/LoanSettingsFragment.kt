/*
 * Hosts the loan settings Compose screen, passing it the view model's state and the view model
 * itself.
 */
package de.talrato.c24.loan.pages.settings

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.LoanSettingsScreen
import de.talrato.c24.loan.pages.settings.viewmodel.LoanSettingsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoanSettingsFragment: BaseComposeFragment<LoanSettingsViewModel>() {

    /**
     * Koin resolves this lazily, the first time it is read, which initUI does.
     */
    override val viewModel: LoanSettingsViewModel by viewModel()

    override fun initUI(view: ComposeView) {
        view.setContent {
            LoanSettingsScreen(viewModel.state, viewModel)
        }
    }
}
