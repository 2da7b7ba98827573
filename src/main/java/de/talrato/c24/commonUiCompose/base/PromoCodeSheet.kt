/*
 * Shows a modal bottom sheet that opens fully and is driven by isOpen, with animated show and
 * hide. A saveable flag keeps the sheet composed during those animations: it is set before show()
 * runs and cleared only after hide() finishes, so the closing animation is not cut off.
 */
package de.talrato.c24.commonUiCompose.base

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import kotlinx.coroutines.launch
import de.talrato.c24.base.navigation.SheetDragHandle
import de.talrato.c24.commonUiCompose.theme.AppTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PromoCodeSheet(
    onDismiss: () -> Unit,
    isOpen: Boolean,
    content: @Composable () -> Unit,
) {
    // skipPartiallyExpanded makes show() go straight to the fully expanded state.
    val state = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // Survives configuration changes and starts at isOpen, so a sheet that is already open is
    // composed on the first pass.
    var isSheetVisible by rememberSaveable { mutableStateOf(isOpen) }

    // Keyed on isOpen, so each change restarts the effect and cancels any show or hide animation
    // still running.
    LaunchedEffect(isOpen) {
        if (isOpen) {
            isSheetVisible = true
            state.show()
        } else {
            state.hide()
            isSheetVisible = false
        }
    }

    if (isSheetVisible) {
        ModalBottomSheet(
            onDismissRequest = {
                scope.launch { state.hide() }.invokeOnCompletion {
                    isSheetVisible = false
                    onDismiss()
                }
            },
            sheetState = state,
            containerColor = AppTheme.colors.surface,
            dragHandle = { SheetDragHandle() },
            contentWindowInsets = { WindowInsets.navigationBars.only(WindowInsetsSides.Bottom) },
            content = { content() }
        )
    }
}
