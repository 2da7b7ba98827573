package de.talrato.c24.account.pages.pockets.pocketSettings.deleteSheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import de.talrato.c24.account.pages.pockets.pocketSettings.viewModel.PocketSettingsDeleteSheetUiState
import de.talrato.c24.commonUiCompose.components.bottomsheets.BulletPointsBottomSheet
import kotlinx.coroutines.flow.StateFlow

/**
 * The pocket delete sheet. It is drawn only while the state says it is visible and holds bullet
 * point data; [onDelete] runs on the primary button, [onDismiss] on the secondary one and when the
 * sheet is dismissed.
 */
@Composable
fun PocketSettingsDeleteSheet(
    uiState: StateFlow<PocketSettingsDeleteSheetUiState>,
    onDelete: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val state = uiState.collectAsState().value
    val data = state.bulletPointData
    if (state.isSheetVisible && data != null) {
        BulletPointsBottomSheet(
            content = data,
            onDismissRequest = onDismiss,
            modifier = modifier,
            containerColor = null,
            onActionClick = onDelete,
            onDismiss = onDismiss,
            skipPartiallyExpanded = true,
        )
    }
}
