package de.talrato.c24.helpcenter.page.overview.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * Closes the overview list with a large vertical gap, so the last item is not hidden behind the
 * contact button.
 */
val LazyItemSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(AppTheme.dimensions.spacingLarge))
}
