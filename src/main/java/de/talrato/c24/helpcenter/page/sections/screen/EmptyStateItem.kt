package de.talrato.c24.helpcenter.page.sections.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.buttons.emptyTile
import de.talrato.c24.commonUiCompose.theme.AppTheme

// Tile shown when there are neither sections nor articles.
internal val EmptyStateItem: @Composable LazyItemScope.() -> Unit = {
    emptyTile(
        stringResource(R.string.help_center_sections_empty_tile),
        modifier = Modifier.padding(
            start = AppTheme.dimensions.defaultSpacing,
            end = AppTheme.dimensions.defaultSpacing,
            bottom = AppTheme.dimensions.defaultSpacing,
        )
    )
}
