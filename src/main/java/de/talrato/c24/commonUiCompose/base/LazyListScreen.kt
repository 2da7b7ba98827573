package de.talrato.c24.commonUiCompose.base

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * A full-size screen in the theme background whose [content] is laid out top to bottom. The
 * content scrolls itself (a lazy list or grid), so the screen adds no scrolling of its own.
 */
@Composable
fun LazyListScreen(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    Surface(modifier = modifier.fillMaxSize(), color = AppTheme.colors.background) {
        Column(content = content)
    }
}
