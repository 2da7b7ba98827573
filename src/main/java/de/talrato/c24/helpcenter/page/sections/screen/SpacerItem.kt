/*
 * Provides a lazy-list item that adds a vertical gap of the theme's default spacing; the sections
 * list appends it after either branch's content.
 */
package de.talrato.c24.helpcenter.page.sections.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.theme.AppTheme

internal val SpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(AppTheme.dimensions.defaultSpacing))
}
