/*
 * Builds, but does not show, a composable lambda that renders a modal bottom sheet listing title
 * and account rows. The sheet's own dismiss request and any dismiss from the row content share one
 * callback. That callback animates the sheet hidden first and only then calls onDismiss, so the
 * caller drops the sheet after the animation rather than cutting it off.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.composables

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.investmentoffering.data.AccountData
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
internal fun AccountSelectionSheetContent(
    title: String,
    items: AccountSelectionSheetList,
    onAccountSelected: (AccountData) -> Unit,
    modifier: Modifier,
    sheetState: SheetState,
    onDismiss: () -> Unit,
): @Composable () -> Unit = {
    val coroutineScope = rememberCoroutineScope()
    val launchDelayedCallback: () -> Unit = {
        coroutineScope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() }
    }

    ModalBottomSheet(
        onDismissRequest = launchDelayedCallback,
        modifier = modifier,
        sheetState = sheetState,
        containerColor = AppTheme.colors.surface,
        dragHandle = progressIndicator,
        contentWindowInsets = { WindowInsets.navigationBars.only(WindowInsetsSides.Bottom) },
    ) {
        // The row content gets the same hide-then-dismiss callback, so closing from inside the
        // sheet animates the same way as a swipe or scrim tap.
        TransferBottomSheetContent(
            title = title,
            rows = items,
            onRowSelected = onAccountSelected,
            onDismiss = launchDelayedCallback
        )
    }
}
