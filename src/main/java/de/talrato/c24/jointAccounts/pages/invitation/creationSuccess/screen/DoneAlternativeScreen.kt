/*
 * Draws the alternative done page with no toolbar buttons. The state flow is collected into a
 * holder, and a help-dialog flag starts at false. Both go into one AccountDoneContent object,
 * which draws the body. The system back press is routed to the actions through BackHandler, while
 * the toolbar's own back listener does nothing.
 */
package de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import de.talrato.c24.base.navigation.Toolbar
import de.talrato.c24.security.pages.account.donealternative.screen.AccountDoneContent
import de.talrato.c24.security.pages.account.donealternative.screen.BackClickAction
import de.talrato.c24.security.pages.account.donealternative.screen.NoOpAction
import de.talrato.c24.security.pages.account.donealternative.viewmodel.AccountDoneUiState
import de.talrato.c24.security.pages.account.donealternative.viewmodel.DoneAlternativeActions
import kotlinx.coroutines.flow.StateFlow

/**
 * The alternative done page: a toolbar without navigation buttons and the done content (texts,
 * links, help dialog and action buttons). The system back press goes to onBackClicked.
 */
@Composable
fun DoneAlternativeScreen(
    actions: DoneAlternativeActions,
    uiState: StateFlow<AccountDoneUiState>,
    modifier: Modifier = Modifier,
) {
    // The State holder, not its value, is passed on, so the content reads the newest value itself.
    val state = uiState.collectAsState()
    // Starts at false and is shared with the content, which can open and close the help dialog
    // through it.
    val showHelpDialog = remember { mutableStateOf(false) }
    // Keyed on the holder and the actions rather than the value, so new emissions reach the
    // content without rebuilding it.
    val content = remember(state, actions) { AccountDoneContent(showHelpDialog, state, actions) }
    // With no toolbar buttons, this is the only path from a back press to the actions.
    BackHandler(onBack = BackClickAction(actions))
    Toolbar(
        toolbarTitle = "",
        backPressListener = NoOpAction,
        modifier = modifier,
        hasBackButton = false,
        hasCloseButton = false,
        content = {
            Column(modifier = Modifier.fillMaxSize()) {
                // Content is called with the content object as receiver, inside the full-size
                // column.
                with(content) { Content() }
            }
        },
    )
}
