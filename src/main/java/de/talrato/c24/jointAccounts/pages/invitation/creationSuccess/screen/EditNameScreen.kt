package de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import de.talrato.c24.base.navigation.ToolbarScaffold
import de.talrato.c24.pages.profile.settings.editname.screen.EditInputScreenState
import de.talrato.c24.pages.profile.settings.editname.screen.EditNameScreenActions
import de.talrato.c24.pages.profile.settings.editname.screen.EditNameScreenContent
import de.talrato.c24.pages.profile.settings.editname.screen.OnBackClickedScreenReference
import kotlinx.coroutines.flow.StateFlow

/**
 * The name input page: a toolbar with a back button, then the first and last name fields and the
 * save button; the content moves up above the keyboard. Input and clicks go to [viewModel].
 */
@Composable
fun EditNameScreen(
    viewModel: EditNameScreenActions,
    stateFlow: StateFlow<EditInputScreenState>,
    modifier: Modifier = Modifier,
) {
    val state = stateFlow.collectAsState()
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val content = remember(state, focusManager, viewModel, keyboardController) {
        EditNameScreenContent(state, focusManager, viewModel, keyboardController)
    }
    ToolbarScaffold(
        title = "",
        onNavigationClick = OnBackClickedScreenReference(viewModel),
        modifier = modifier,
        imePaddingEnabled = true,
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            content(this)
        }
    }
}
