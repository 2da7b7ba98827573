/*
 * Adds one lazy-list item, an empty Spacer whose height is the theme's sectionSpacing, which
 * creates vertical space between neighbouring items.
 */
package de.talrato.c24.documentcenter.pages.main.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.theme.AppTheme

private fun LazyListScope.VerticalSpacerItem() {
    item {
        Spacer(modifier = Modifier.height(AppTheme.shapes.sectionSpacing))
    }
}
