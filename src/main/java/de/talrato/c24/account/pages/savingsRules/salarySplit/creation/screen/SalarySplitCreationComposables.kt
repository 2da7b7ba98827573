/*
 * Builds the salary split creation screen. SalarySplitCreation collects the status flow and hands
 * each snapshot to SalarySplitCreationBody, which lays out a toolbar scaffold with a save button
 * and the split list. The dialog flag is one remembered boolean state, shared by the back handler
 * and the list content. The toolbar and button actions are small action objects built around the
 * keyboard controller and the screen callbacks.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.creation.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.data.SalarySplitStatus
import de.talrato.c24.base.navigation.ToolbarScaffold
import de.talrato.c24.commonUiCompose.components.buttons.ActionButton
import de.talrato.c24.commonUiCompose.theme.AppTheme
import kotlinx.coroutines.flow.StateFlow

/**
 * The salary split creation screen, redrawn for every status the flow emits.
 */
@Composable
fun SalarySplitCreation(
    viewModel: SalarySplitCreationScreen,
    salarySplitStatus: StateFlow<SalarySplitStatus>,
) {
    // Collecting here makes the whole body recompose with each new status.
    val status = salarySplitStatus.collectAsState().value
    SalarySplitCreationBody(viewModel, status)
}

/**
 * One status snapshot of the creation screen: the toolbar (back and close hide the keyboard and go
 * back), the split list with its cancel-confirmation dialog, and the save button. System back asks
 * first, through the dialog.
 */
@Composable
fun SalarySplitCreationBody(
    viewModel: SalarySplitCreationScreen,
    status: SalarySplitStatus,
) {
    // remember keeps the flag across recompositions, but unlike rememberSaveable it is not
    // restored after a configuration change.
    val showDialogState = remember { mutableStateOf(false) }
    val keyboardController = LocalSoftwareKeyboardController.current
    val listState = rememberLazyListState()
    // A BackHandler that is registered later takes precedence over earlier ones, so while this
    // body is composed it handles system back.
    BackHandler(enabled = true, onBack = ShowDialogAction(showDialogState))
    // Two loading flags are used: isFullScreenLoading goes to the scaffold and isButtonLoading to
    // the save button.
    ToolbarScaffold(
        title = stringResource(R.string.savings_rule_salary_split_headline),
        onNavigationClick = HideKeyboardAndBackAction(keyboardController, viewModel),
        showCloseButton = true,
        onCloseClick = HideKeyboardAndExitAction(keyboardController, viewModel),
        imePaddingEnabled = true,
        isLoading = status.isFullScreenLoading,
        bottomBar = {
            ActionButton(
                text = stringResource(R.string.save),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(AppTheme.dimensions.spacing),
                onClick = ConfirmAction(viewModel),
                isLoading = status.isButtonLoading,
                enabled = status.isEnabled,
            )
        },
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The list is drawn in this Column scope with the remembered list state, so its scroll
            // position survives status changes.
            SalarySplitLazyContent(showDialogState, viewModel, status).invoke(this, listState)
        }
    }
}
