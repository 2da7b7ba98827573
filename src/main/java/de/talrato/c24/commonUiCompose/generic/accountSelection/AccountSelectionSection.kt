/*
 * Passes every argument unchanged to ToolbarScreen, including the StateFlow itself rather than a
 * collected value.
 */
package de.talrato.c24.commonUiCompose.generic.accountSelection

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.components.buttons.ToolbarScreen
import kotlinx.coroutines.flow.StateFlow

@Composable
fun AccountSelectionSection(
    title: String,
    state: StateFlow<AccountSelectionState>,
    listener: AccountSelectionListener,
    modifier: Modifier = Modifier,
    label: String,
    description: String,
    enabled: Boolean,
) {
    // modifier has a default, so it is the only parameter callers may omit.
    ToolbarScreen(
        title = title,
        state = state,
        listener = listener,
        modifier = modifier,
        label = label,
        description = description,
        enabled = enabled,
    )
}
