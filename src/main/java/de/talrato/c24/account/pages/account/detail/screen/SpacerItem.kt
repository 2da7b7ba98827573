/*
 * Adds vertical space equal to the theme's section spacing as a lazy list item, separating
 * neighbouring items.
 */
package de.talrato.c24.account.pages.account.detail.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.theme.AppTheme

@Composable
internal fun LazyItemScope.SpacerItem() {
    // Only the height is set, so the spacer's width stays zero.
    Spacer(Modifier.height(AppTheme.spacing.sectionSpacing))
}
