/*
 * Shows the balance alarm info in a Material 3 modal bottom sheet. The sheet uses the theme's
 * surface color and a standard drag handle. Dismissal and the sheet state are controlled by the
 * caller.
 */
package de.talrato.c24.account.pages.balanceAlarm.accountSelection.screen

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.theme.AppTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AccountSelectionSheetContent(
    onDismiss: () -> Unit,
    sheetState: SheetState,
    modifier: Modifier = Modifier,
) {
    // onDismissRequest fires on a scrim tap or a swipe-down. The sheet stays composed until the
    // caller stops calling this function. Only the bottom system bar inset pads the content.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = AppTheme.colors.surface,
        dragHandle = { DefaultSheetContent() },
        contentWindowInsets = { WindowInsets.systemBars.only(WindowInsetsSides.Bottom) },
        content = { ModalSheetContent(modifier) }
    )
}
