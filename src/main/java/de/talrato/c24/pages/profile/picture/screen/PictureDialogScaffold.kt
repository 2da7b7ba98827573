package de.talrato.c24.pages.profile.picture.screen

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.SecureFlagPolicy
import de.talrato.c24.base.navigation.BaseScreen
import de.talrato.c24.base.navigation.NavigationUtils2

/**
 * A screen shown as a dialog: the app's BaseScreen (toolbar with [title] and the close action [onClose], optional
 * trailing icon, loading state, footer, then [content]) inside a Dialog that hands back presses (while
 * [dismissOnBackPress]) and outside taps (while [dismissOnClickOutside]) to [onDismissRequest]. The slots follow
 * BaseScreen's parameters and the dialog's properties in the order the picture dialog's compiled call passes them;
 * without [usePlatformDefaultWidth] the dialog fills the screen.
 */
@Composable
internal fun NavigationUtils2.Companion.showScaffold(
    title: String,
    onClose: () -> Unit,
    modifier: Modifier? = null,
    scrollState: ScrollState? = null,
    trailingIcon: ImageVector? = null,
    isTrailingIconVisible: Boolean = false,
    onTrailingIconClicked: (() -> Unit)? = null,
    isLoading: Boolean = false,
    dismissOnBackPress: Boolean = true,
    dismissOnClickOutside: Boolean = true,
    usePlatformDefaultWidth: Boolean = false,
    footer: (@Composable () -> Unit)? = null,
    onDismissRequest: () -> Unit = onClose,
    securePolicy: SecureFlagPolicy? = null,
    decorFitsSystemWindows: Boolean? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = dismissOnBackPress,
            dismissOnClickOutside = dismissOnClickOutside,
            securePolicy = securePolicy ?: SecureFlagPolicy.Inherit,
            usePlatformDefaultWidth = usePlatformDefaultWidth,
            decorFitsSystemWindows = decorFitsSystemWindows ?: true,
        ),
    ) {
        BaseScreen(
            title = title,
            onBackClicked = onClose,
            modifier = modifier ?: Modifier,
            scrollState = scrollState,
            isTrailingIconVisible = isTrailingIconVisible,
            trailingIcon = trailingIcon,
            onTrailingIconClicked = onTrailingIconClicked,
            isLoading = isLoading,
            footer = footer ?: {},
            content = content,
        )
    }
}
