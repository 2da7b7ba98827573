package de.talrato.c24.signup.pages.account.prefilling.lead

import androidx.activity.compose.BackHandler
import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.signup.pages.account.prefilling.lead.screen.LeadScreenWrapper
import de.talrato.c24.signup.pages.account.prefilling.lead.viewmodel.LeadPreFillingDataViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Compose screen that shows the data taken over from the lead for confirmation. The state and the
 * row and button actions come from the view model.
 */
class LeadPreFillingDataFragment : BaseComposeFragment<LeadPreFillingDataViewModel>() {

    override val viewModel: LeadPreFillingDataViewModel by viewModel()

    override fun initUI(view: ComposeView) {
        view.setContent {
            BackHandler(onBack = viewModel::onBackPressed)
            LeadScreenWrapper(
                uiState = viewModel.exposedState,
                viewModel = viewModel,
            )
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResumed()
    }
}
