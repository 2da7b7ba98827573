/*
 * Collects the state flow into Compose State and wraps handleEvent for both back paths. It then
 * hands the state, the actions and a remembered list state to PayDayScreenContent inside the
 * scaffold.
 */
package de.talrato.c24.loan.pages.changePayDay.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.ToolbarScaffold
import de.talrato.c24.loan.pages.changePayDay.viewModel.ChangePayDayActions
import de.talrato.c24.loan.pages.changePayDay.viewModel.ChangePayDayScreenUiState
import kotlinx.coroutines.flow.StateFlow

/**
 * The change-pay-day page: explanation, the day grid card and the save button. The toolbar arrow
 * and system back both go to onBackPressed.
 */
@Composable
fun ChangePayDayScreen(
    state: StateFlow<ChangePayDayScreenUiState>,
    handleEvent: ChangePayDayActions,
    modifier: Modifier = Modifier,
) {
    val uiState = state.collectAsState()
    // Remembered here so the scroll position survives recomposition of the content.
    val listState = rememberLazyListState()
    // Intercepts system back only while this screen is composed.
    BackHandler(onBack = BackPressedTrigger(handleEvent))
    ToolbarScaffold(
        title = stringResource(R.string.loan_action_change_payday_title),
        onNavigationClick = BackPressedAction(handleEvent),
        modifier = modifier,
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // PayDayScreenContent returns a function that is run with this ColumnScope and the
            // list state. It gets a fresh Modifier, since the caller's modifier already went to
            // the scaffold.
            PayDayScreenContent(uiState, handleEvent, Modifier).invoke(this, listState)
        }
    }
}
