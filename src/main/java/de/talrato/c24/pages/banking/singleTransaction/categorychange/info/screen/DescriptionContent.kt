/*
 * Shows the confirmation description as a motivation card with a clock icon, padded by the theme's
 * content padding.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange.info.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.MotivationCardFontAwesome
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

/**
 * As a ColumnScope extension, it can only be called inside a column's content.
 */
@Composable
fun ColumnScope.DescriptionContent() {
    MotivationCardFontAwesome(
        text = stringResource(id = R.string.category_change_confirm_info_description),
        icon = FontAwesomeIcon.CLOCK,
        modifier = Modifier.padding(AppTheme.shapes.contentPadding),
    )
}
