package de.talrato.c24.payment.cardpinreveal.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.base.navigation.BaseScreen as ToolbarScreen
import de.talrato.c24.commonUiCompose.components.pinInput.PinInput as PinInputField

/**
 * The toolbar screen under the names the PIN reveal screen passes: [onBackClick] for the back
 * arrow, a scrolling column while [isScrollable], the progress overlay while [showProgress] and
 * [bottomBar] below the content.
 */
@Composable
internal fun BaseScreen(
    title: String,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    isScrollable: Boolean = false,
    showProgress: Boolean = false,
    bottomBar: @Composable () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
) {
    ToolbarScreen(
        title = title,
        onBackClicked = onBackClick,
        modifier = modifier,
        scrollState = if (isScrollable) rememberScrollState() else null,
        isLoading = showProgress,
        footer = bottomBar,
        content = content,
    )
}

/**
 * The PIN field under the names the PIN reveal screen passes: digits masked while [isMasked],
 * focused on entry only with [autoFocus]; [onValueChange] gets every input.
 */
@Composable
internal fun PinInput(
    pin: String,
    isMasked: Boolean,
    isError: Boolean,
    autoFocus: Boolean,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
) {
    PinInputField(
        pin = pin,
        isEnabled = true,
        isSecure = isMasked,
        isLoading = isLoading,
        onPinChanged = onValueChange,
        modifier = modifier,
        isError = isError,
        isFocusedByDefault = autoFocus,
        hasKeyboard = autoFocus,
    )
}
