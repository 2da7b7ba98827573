package de.talrato.c24.commonUiCompose.base

import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * Shows a modal sheet that follows isVisible. Defaults are scrollable, drag handle shown, partial
 * expansion allowed, sheet hidden and not visible, a dismiss that does nothing, and empty content.
 * (Source form of the compiled ModalBottomSheetKt.java.)
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalBottomSheet(
    modifier: Modifier = Modifier,
    scrollable: Boolean = true,
    skipPartiallyExpanded: Boolean = false,
    initialValue: SheetValue = SheetValue.Hidden,
    showDragHandle: Boolean = true,
    isVisible: Boolean = false,
    onDismissRequest: () -> Unit = NoOpAction,
    isInteractionsDisabled: Boolean = false,
    shouldDismissOnBackPress: Boolean = true,
    content: @Composable () -> Unit = EmptyComposableThree,
) {
    val scrollState = rememberScrollState()
    val density = LocalDensity.current
    // With interactions disabled the user can't drag the sheet or dismiss it by tapping outside.
    val confirmValueChange: (SheetValue) -> Boolean = { !isInteractionsDisabled }
    // The state is rebuilt only when skipPartiallyExpanded, density or initialValue changed.
    val state = rememberSaveable(
        skipPartiallyExpanded,
        isInteractionsDisabled,
        saver = SheetState.Saver(skipPartiallyExpanded, confirmValueChange, density, false),
    ) {
        SheetState(skipPartiallyExpanded, density, initialValue, confirmValueChange)
    }
    // The coroutine scope is created on first composition and reused after that.
    val coroutineScope = rememberCoroutineScope()
    val dismissAction = ShowSheetLaunchLambda(coroutineScope, state, onDismissRequest)
    AppTheme {
        ModalSheetWrapper(dismissAction, state, showDragHandle, modifier, scrollable, scrollState, content, shouldDismissOnBackPress)
    }
    // The visibility effect is rebuilt when isVisible changed.
    LaunchedEffect(isVisible, DeferredInvokeAction(isVisible, state, onDismissRequest, null))
}
