/*
 * Hosts the employment-information edit screen in a ComposeView and hands the Compose screen both
 * the Koin-provided view model and its uiState.
 */
package de.talrato.c24.pages.profile.settings.editemploymentinformation

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.EditEmploymentInformationScreen
import de.talrato.c24.pages.profile.settings.editemploymentinformation.viewmodel.EditEmploymentInformationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditEmploymentInformationFragment : BaseComposeFragment<EditEmploymentInformationViewModel>() {

    /**
     * Resolved lazily by Koin on first access and tied to this fragment as its owner.
     */
    override val viewModel by viewModel<EditEmploymentInformationViewModel>()

    override fun initUI(view: ComposeView) {
        view.setContent {
            EditEmploymentInformationScreen(
                viewModel = viewModel,
                uiState = viewModel.uiState
            )
        }
    }
}
