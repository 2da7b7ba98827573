/*
 * Hosts the residual debt revocation success screen as a Compose fragment: the view model supplies
 * three fixed text flows and itself, and initUI passes all of them to showSuccessScreen.
 */
package de.talrato.c24.loan.pages.revokeResidualDebt.success

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.commonUiCompose.components.buttons.showSuccessScreen
import de.talrato.c24.loan.pages.revokeResidualDebt.success.viewmodel.RevokeResidualDebtSuccessViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class RevokeResidualDebtSuccessFragment : BaseComposeFragment<RevokeResidualDebtSuccessViewModel>() {
    /**
     * Koin resolves this lazily, the first time it is read, which initUI does.
     */
    override val viewModel: RevokeResidualDebtSuccessViewModel by viewModel()

    override fun initUI(view: ComposeView) {
        view.setContent {
            showSuccessScreen(
                title = viewModel.titleText,
                message = viewModel.descriptionText,
                buttonText = viewModel.doneButtonText,
                viewModel = viewModel,
            )
        }
    }
}
