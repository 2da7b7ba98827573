/*
 * Shows the account closure survey in Compose by rendering SurveyScreen from the view model's
 * uiState, passing the view model along as well.
 */
package de.talrato.c24.account.pages.closure.survey

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.account.pages.closure.survey.screen.SurveyScreen
import de.talrato.c24.account.pages.closure.survey.viewModel.AccountClosureSurveyViewModel
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

public class AccountClosureSurveyFragment : BaseComposeFragment<AccountClosureSurveyViewModel>() {
    /**
     * Koin's lazy delegate, so the view model is resolved on first access.
     */
    override val viewModel: AccountClosureSurveyViewModel by viewModel()

    override fun initUI(view: ComposeView) {
        view.setContent { SurveyScreen(viewModel.uiState, viewModel) }
    }
}
