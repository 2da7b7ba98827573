package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.generic.accountSelection.AccountInfoIcon
import de.talrato.c24.commonUiCompose.generic.accountSelection.AccountLazyList
import de.talrato.c24.commonUiCompose.generic.accountSelection.AccountSelectionListener
import de.talrato.c24.commonUiCompose.generic.accountSelection.AccountSelectionState
import de.talrato.c24.commonUiCompose.generic.accountSelection.OnBackPressedAdapter
import kotlinx.coroutines.flow.StateFlow

/**
 * The account selection screen: a toolbar titled [title] with the info icon (onContinue) as its
 * trailing action and a back button while the state asks for one, above the list of accounts
 * headed by [label] and [description]. [enabled] turns discreet mode on for the description.
 */
@Composable
fun ToolbarScreen(
    title: String,
    state: StateFlow<AccountSelectionState>,
    listener: AccountSelectionListener,
    modifier: Modifier = Modifier,
    label: String,
    description: String,
    enabled: Boolean,
) {
    val uiState = state.collectAsState()
    de.talrato.c24.base.navigation.ToolbarScreen(
        title = title,
        onBackClicked = OnBackPressedAdapter(listener),
        modifier = modifier,
        navigationButton = uiState.value.hasBackButton,
        toolbarNextButtonContent = { AccountInfoIcon(listener) },
    ) {
        AccountLazyList(
            title = label,
            subtitle = description,
            state = uiState,
            listener = listener,
            discreetMode = enabled,
        )
    }
}
