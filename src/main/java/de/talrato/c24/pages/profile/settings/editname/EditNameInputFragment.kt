/*
 * Shows the name input screen in a Compose fragment. A Koin-supplied EditNameViewModel is used
 * both as the base class's viewModel and as the actions and state source for EditNameScreen.
 */
package de.talrato.c24.pages.profile.settings.editname

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.EditNameScreen
import de.talrato.c24.pages.profile.settings.editname.viewmodel.EditNameViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("Unused")
class EditNameInputFragment : BaseComposeFragment<EditNameViewModel>() {
    private val screenViewModel: EditNameViewModel by viewModel()

    override val viewModel: EditNameViewModel get() = screenViewModel

    override fun initUI(view: ComposeView) {
        view.setContent {
            // The view model and its state are read once when the content is set, and the state
            // object is handed to the screen as is.
            EditNameScreen(screenViewModel, screenViewModel.state)
        }
    }
}
