/*
 * Fragment that shows the financial flexibility Compose screen. It gets its view model from Koin
 * and passes both the view model's state and the view model itself into
 * FinancialFlexibilityScreen.
 */
package de.talrato.c24.account.pages.overdraft.financialFlexibility

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.account.pages.overdraft.financialFlexibility.screen.FinancialFlexibilityScreen
import de.talrato.c24.account.pages.overdraft.financialFlexibility.viewModel.FinancialFlexibilityViewModel
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class OverdraftFinancialFlexibilityFragment :
    BaseComposeFragment<FinancialFlexibilityViewModel>() {
    /**
     * Koin resolves this lazily, on first access.
     */
    override val viewModel: FinancialFlexibilityViewModel by viewModel()

    override fun initUI(view: ComposeView) {
        view.setContent {
            FinancialFlexibilityScreen(viewModel.state, viewModel)
        }
    }
}
