/*
 * Defines a lazy-list item lambda that draws the current-info section title in the section-title
 * style, padded by theme spacing at the start and end only.
 */
package de.talrato.c24.helpcenter.page.overview.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * Top and bottom padding are both zero, so any vertical gap around this title comes from
 * neighbouring items.
 */
val CurrentInfoTitleItem: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.help_center_current_info_title),
        modifier = Modifier.padding(
            start = AppTheme.dimensions.spacing,
            top = 0.dp,
            end = AppTheme.dimensions.spacing,
            bottom = 0.dp
        ),
        style = AppTheme.typography.sectionTitle
    )
}
