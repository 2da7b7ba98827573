/*
 * Builds a Material 3 screen with a FilterTopAppBar on top, the trailingContent slot as the bottom
 * bar and the content slot in the floating-action-button position. The body is a full-size column
 * that passes one remembered LazyListState to lazyContent. The title, image, icon, selection state
 * and click/action callbacks all go only to the top bar.
 */
package de.talrato.c24.commonUiCompose.base

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.selectableGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.material3.Scaffold
import coil.ImageLoader
import de.talrato.c24.commonUiCompose.components.UserImageData

@Composable
fun AppScaffoldContent(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onAction: () -> Unit = {},
    enabled: Boolean = true,
    selected: Boolean = false,
    showDivider: Boolean = true,
    contentDescription: String,
    imageLoader: ImageLoader,
    item: UserImageData,
    icon: ImageVector,
    content: @Composable () -> Unit = {},
    trailingContent: @Composable () -> Unit = {},
    lazyContent: @Composable ColumnScope.(LazyListState) -> Unit = {},
) {
    // The list state is remembered, so lazyContent gets the same instance on every recomposition
    // and its scroll position persists.
    val lazyListState = rememberLazyListState()
    // The caller's modifier comes first, then system-bar and IME insets, so the whole scaffold,
    // bars included, stays clear of system bars and the keyboard.
    Scaffold(
        modifier = modifier
            .semantics {
                // Marks the whole scaffold as one selectable group for accessibility services.
                selectableGroup()
            }
            .systemBarsPadding()
            .imePadding(),
        topBar = {
            FilterTopAppBar(
                imageLoader = imageLoader,
                item = item,
                title = title,
                onClick = onClick,
                enabled = enabled,
                selected = selected,
                contentDescription = contentDescription,
                icon = icon,
                onAction = onAction,
                showDivider = showDivider
            )
        },
        bottomBar = {
            trailingContent()
        },
        floatingActionButton = content,
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            // The scaffold's inner padding is applied to this column, so lazyContent is laid out
            // between the top and bottom bars.
            lazyContent(lazyListState)
        }
    }

}
