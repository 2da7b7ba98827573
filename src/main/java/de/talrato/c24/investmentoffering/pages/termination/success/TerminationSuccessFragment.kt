/*
 * Shows the termination success screen, filling its title, message and button text from the
 * Koin-provided view model, with the account number used as the message.
 */
package de.talrato.c24.investmentoffering.pages.termination.success

import androidx.compose.ui.platform.ComposeView

import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.commonUiCompose.components.buttons.showSuccessScreen
import de.talrato.c24.investmentoffering.pages.termination.success.viewModel.TerminationSuccessViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class TerminationSuccessFragment : BaseComposeFragment<TerminationSuccessViewModel>() {

    override val viewModel: TerminationSuccessViewModel by viewModel()

    /**
     * The Compose content is set once here, and the values are read from the view model when the
     * composition runs.
     */
    override fun initUI(view: ComposeView) {
        view.setContent {
            showSuccessScreen(
                viewModel = viewModel,
                title = viewModel.title,
                message = viewModel.accountNumber,
                buttonText = viewModel.buttonText,
            )
        }
    }
}
