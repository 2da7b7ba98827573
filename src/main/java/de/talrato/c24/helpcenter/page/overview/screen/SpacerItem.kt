/*
 * Supplies a lazy-list item lambda that inserts blank vertical space one theme spacing unit high.
 */
package de.talrato.c24.helpcenter.page.overview.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * Only the height is set, so the spacer takes no explicit width.
 */
val SpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(AppTheme.dimensions.spacing))
}
