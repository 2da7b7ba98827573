package de.talrato.c24.base.navigation

import androidx.compose.foundation.layout.imePadding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.c24.bankapp.R
import androidx.compose.ui.res.stringResource

// Screen frames built on Toolbar: a title bar with back and close buttons, the screen content,
// an optional bottom bar, and the loading overlay.

/**
 * A screen with a toolbar whose trailing button ([toolbarNextButtonContent], or a "next" text
 * button running [onNextClicked]) moves the flow on.
 */
@Composable
fun ToolbarScreen(
    title: String,
    onBackClicked: () -> Unit,
    modifier: Modifier = Modifier,
    isCloseButtonNeeded: Boolean = false,
    isNextButtonDisabled: Boolean = false,
    onNextClicked: (() -> Unit)? = null,
    toolbarNextButtonContent: (@Composable () -> Unit)? = null,
    navigationButton: Boolean = true,
    withBottomDivider: Boolean = false,
    isLoading: Boolean = false,
    bottomBar: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
) {
    Toolbar(
        toolbarTitle = title,
        backPressListener = onBackClicked,
        modifier = modifier,
        hasBackButton = navigationButton,
        hasCloseButton = isCloseButtonNeeded,
        showDivider = withBottomDivider,
        bottomContent = bottomBar,
        content = { LoadingOverlayBox(isLoading = isLoading) { content() } },
        actions = {
            when {
                toolbarNextButtonContent != null -> toolbarNextButtonContent()
                onNextClicked != null -> TextButton(onClick = onNextClicked, enabled = !isNextButtonDisabled) {
                    Text(text = stringResource(R.string.next))
                }
            }
        },
    )
}

/**
 * A screen with a toolbar (back or close navigation) around [content]; with [imePaddingEnabled]
 * the content moves up above the keyboard.
 */
@Composable
fun ToolbarScaffold(
    title: String,
    onNavigationClick: () -> Unit,
    modifier: Modifier = Modifier,
    showNavigationIcon: Boolean = true,
    showCloseButton: Boolean = false,
    onCloseClick: () -> Unit = onNavigationClick,
    imePaddingEnabled: Boolean = false,
    isLoading: Boolean = false,
    bottomBar: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
) {
    Toolbar(
        toolbarTitle = title,
        backPressListener = onNavigationClick,
        modifier = if (imePaddingEnabled) modifier.imePadding() else modifier,
        onClose = onCloseClick,
        hasBackButton = showNavigationIcon,
        hasCloseButton = showCloseButton,
        bottomContent = bottomBar,
        content = { LoadingOverlayBox(isLoading = isLoading) { content() } },
    )
}
