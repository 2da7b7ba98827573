/*
 * Provides card content that is only an empty spacer with bottom padding, adding a gap equal to
 * the theme's default padding.
 */
package de.talrato.c24.helpcenter.page.article.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.theme.AppTheme

internal val CardDivider: @Composable ColumnScope.() -> Unit = {
    Spacer(
        modifier = Modifier.padding(
            bottom = AppTheme.shapes.defaultPadding,
        ),
    )
}
