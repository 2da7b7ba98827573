package de.talrato.c24.security.pages.generic.confirmationsuccess

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.security.pages.generic.confirmationsuccess.viewmodel.ConfirmationSuccessViewModel

/**
 * Base page of the confirmation success screens; each subclass supplies its view model.
 */
abstract class ConfirmationSuccessPage : BaseComposeFragment<ConfirmationSuccessViewModel>() {

    abstract override val viewModel: ConfirmationSuccessViewModel

    /**
     * Sets the Compose content each time initUI runs. The rendering is done by
     * ConfirmationSuccessComposable, which receives this page.
     */
    final override fun initUI(composeView: ComposeView) {
        composeView.setContent { ConfirmationSuccessComposable(this) }
    }
}
