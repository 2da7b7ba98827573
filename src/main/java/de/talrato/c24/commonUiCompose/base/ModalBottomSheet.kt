package de.talrato.c24.commonUiCompose.base

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import de.talrato.c24.base.navigation.FontAwesomeIcon
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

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
    showCloseButton: Boolean = false,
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
    // With showCloseButton the sheet's content gets the close row on top (the initializer still
    // reads the content parameter).
    val content: @Composable () -> Unit =
        if (showCloseButton) ({ CloseButtonRow(dismissAction); content() }) else content
    AppTheme {
        ModalSheetWrapper(dismissAction, state, showDragHandle, modifier, scrollable, scrollState, content, shouldDismissOnBackPress)
    }
    // The visibility effect is rebuilt when isVisible changed.
    LaunchedEffect(isVisible, DeferredInvokeAction(isVisible, state, onDismissRequest, null))
}

/**
 * The close button of a sheet: an X glyph at the top end; a tap hides the sheet and runs its
 * dismiss, as a swipe down does.
 */
@Composable
private fun CloseButtonRow(onClose: () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth().padding(horizontal = AppTheme.dimens.spacingMedium)) {
        FontAwesomeIcon(
            iconCode = FontAwesomeIcon.XMARK.code,
            modifier = Modifier.align(Alignment.TopEnd).clickable(onClick = onClose),
            color = AppTheme.colors.iconColor,
        )
    }
}
