/*
 * Defines a lazy-list item lambda that draws the common-questions section title. It uses the
 * section-title style and applies theme spacing at the start, end and bottom, with no top padding.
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
 * The LazyItemScope receiver means this lambda can only be invoked with a lazy list item scope.
 */
val CommonQuestionsTitleItem: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.help_center_common_questions_title),
        modifier = Modifier.padding(
            start = AppTheme.dimensions.spacing,
            top = 0.dp,
            end = AppTheme.dimensions.spacing,
            bottom = AppTheme.dimensions.spacing
        ),
        style = AppTheme.typography.sectionTitle
    )
}
