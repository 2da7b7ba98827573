/*
 * Shows the balance alarm info screen from the collected state: the toolbar's back arrow appears
 * only when hasBackButton is set and reports through the view model, and the body comes from
 * baseScreenContent with a coroutine scope tied to this composition.
 */
package de.talrato.c24.account.pages.balanceAlarm.info.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.account.pages.balanceAlarm.info.viewModel.BalanceAlarmInfoActions
import de.talrato.c24.account.pages.balanceAlarm.info.viewModel.BalanceAlarmInfoUiState
import de.talrato.c24.base.navigation.ToolbarScaffold
import de.talrato.c24.commonUiCompose.theme.AppTheme
import kotlinx.coroutines.flow.StateFlow

/**
 * The balance alarm info screen: a toolbar (back arrow only when the state asks for it) around the
 * info text and the "next" button ([baseScreenContent]).
 */
@Composable
fun BalanceAlarmInfoScreen(
    viewModel: BalanceAlarmInfoActions,
    uiState: StateFlow<BalanceAlarmInfoUiState>,
    modifier: Modifier = Modifier,
) {
    val state = uiState.collectAsState().value
    // Any coroutine launched in this scope is cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    // The navigation click is a method reference on a new BackPressedReference made at each
    // recomposition.
    ToolbarScaffold(
        title = stringResource(R.string.balance_alarm),
        onNavigationClick = BackPressedReference(viewModel)::invoke,
        modifier = modifier,
        showNavigationIcon = state.hasBackButton,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = AppTheme.dimensions.spacing),
            content = baseScreenContent(scope, viewModel),
        )
    }
}
