package de.talrato.c24.base.navigation

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.ImageLoader
import de.talrato.c24.commonUiCompose.components.UserImageData

/**
 * A list screen under a [Toolbar]: [content] gets the list state of its lazy list ([listState], or
 * one remembered here), [bottomContent] sits below it, and [isLoading] lays the loader over the
 * content. The close button is shown with [showCloseButton] and runs [onClose] (by default
 * [onBackPressed]).
 */
@Composable
fun toolbar(
    title: String,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier,
    onClose: (() -> Unit)? = null,
    isLoading: Boolean = false,
    showCloseButton: Boolean = false,
    showDivider: Boolean = false,
    subtitle: String? = null,
    imageLoader: ImageLoader? = null,
    userImageData: UserImageData? = null,
    actions: (@Composable RowScope.() -> Unit)? = null,
    bottomContent: (@Composable () -> Unit)? = null,
    listState: LazyListState? = null,
    content: @Composable ColumnScope.(LazyListState) -> Unit,
) {
    val state = listState ?: rememberLazyListState()
    Toolbar(
        toolbarTitle = title,
        backPressListener = onBackPressed,
        modifier = modifier,
        onClose = onClose ?: onBackPressed,
        hasBackButton = true,
        hasCloseButton = showCloseButton,
        showDivider = showDivider,
        subtitle = subtitle,
        imageLoader = imageLoader,
        userImageData = userImageData,
        bottomContent = bottomContent ?: {},
        content = { LoadingOverlayBox(isLoading = isLoading) { Column { content(state) } } },
        actions = actions ?: {},
    )
}

/**
 * A screen under a [Toolbar] with [title]; the back button (shown with [showBackButton]) runs
 * [onBackPressedCallback].
 */
@Composable
fun topBar(
    title: String,
    onBackPressedCallback: () -> Unit,
    modifier: Modifier = Modifier,
    showBackButton: Boolean = true,
    content: @Composable () -> Unit,
) {
    Toolbar(
        toolbarTitle = title,
        backPressListener = onBackPressedCallback,
        modifier = modifier,
        hasBackButton = showBackButton,
        content = content,
    )
}

/**
 * A screen under a [Toolbar]: back button ([showBackButton], [onBackClick]) and close button
 * ([showCloseButton], [onCloseClick], by default [onBackClick]), an optional action icon ([icon]
 * with [showIcon], running [onIconClick]), [content] laid out top to bottom (scrolling with
 * [scrollState] when [isScrollable]), [bottomBar] below it, and the loader over it while
 * [isLoading].
 */
@Composable
fun ScreenScaffold(
    title: String,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    onCloseClick: (() -> Unit)? = null,
    showBackButton: Boolean = true,
    showCloseButton: Boolean = false,
    isScrollable: Boolean = true,
    scrollState: ScrollState? = null,
    showIcon: Boolean = false,
    icon: ImageVector? = null,
    onIconClick: () -> Unit = {},
    isLoading: Boolean = false,
    bottomBar: @Composable () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
) {
    val state = scrollState ?: rememberScrollState()
    Toolbar(
        toolbarTitle = title,
        backPressListener = onBackClick,
        modifier = modifier,
        onClose = onCloseClick ?: onBackClick,
        hasBackButton = showBackButton,
        hasCloseButton = showCloseButton,
        bottomContent = bottomBar,
        content = {
            LoadingOverlayBox(isLoading = isLoading) {
                Column(
                    modifier = if (isScrollable) Modifier.verticalScroll(state) else Modifier,
                    content = content,
                )
            }
        },
        actions = {
            if (showIcon && icon != null) {
                IconButton(onClick = onIconClick) {
                    Icon(imageVector = icon, contentDescription = null)
                }
            }
        },
    )
}

/**
 * A lazy-list screen under a [Toolbar] with [title]: [content] gets the list state it lays its
 * lazy list out with, and the loader lies over it while [isLoading].
 */
@Composable
fun LazyListScreen(
    title: String,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier,
    showBackButton: Boolean = true,
    isLoading: Boolean = false,
    content: @Composable ColumnScope.(LazyListState) -> Unit,
) {
    val listState = rememberLazyListState()
    Toolbar(
        toolbarTitle = title,
        backPressListener = onBackPressed,
        modifier = modifier,
        hasBackButton = showBackButton,
        content = { LoadingOverlayBox(isLoading = isLoading) { Column { content(listState) } } },
    )
}

/**
 * [LazyListScreen] with an action: while [sticky], [toolbarStickyIcon] sits in the toolbar's action
 * row, which stays in place while the list scrolls; otherwise it is laid out above the content.
 * [onBackPress] runs on back.
 */
@Composable
fun LazyListScreen(
    title: String,
    onBackPress: () -> Unit,
    modifier: Modifier = Modifier,
    sticky: Boolean,
    isLoading: Boolean = false,
    toolbarStickyIcon: @Composable () -> Unit = {},
    content: @Composable ColumnScope.(LazyListState) -> Unit,
) = toolbar(
    title = title,
    onBackPressed = onBackPress,
    modifier = modifier,
    isLoading = isLoading,
    actions = if (sticky) ({ toolbarStickyIcon() }) else null,
) { listState ->
    if (!sticky) {
        toolbarStickyIcon()
    }
    content(listState)
}

/**
 * [LazyListScreen] with content below the list: [bottomContent] sits under [content], the loader
 * lies over it while [showProgress], and nothing is drawn unless [isVisible].
 */
@Composable
@JvmName("LazyListScreenWithBottomContent")
fun LazyListScreen(
    toolbarTitle: String,
    onBackPressed: () -> Unit,
    contentModifier: Modifier = Modifier,
    isVisible: Boolean = true,
    showProgress: Boolean = false,
    bottomContent: (@Composable () -> Unit)? = null,
    content: @Composable ColumnScope.(LazyListState) -> Unit,
) {
    if (isVisible) {
        toolbar(
            title = toolbarTitle,
            onBackPressed = onBackPressed,
            modifier = contentModifier,
            isLoading = showProgress,
            bottomContent = bottomContent,
            content = content,
        )
    }
}
