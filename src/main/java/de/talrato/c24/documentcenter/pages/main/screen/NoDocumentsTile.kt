/*
 * Content for the empty-state tile: a clock icon above a "no documents" text, both centered
 * horizontally in the column that receives them.
 */
package de.talrato.c24.documentcenter.pages.main.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.FontAwesomeIcon as FontIcon
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

/**
 * The ColumnScope receiver makes align(CenterHorizontally) available. The spacing is 40dp above
 * the icon, 8dp between the icon and the text, and 40dp below the text.
 */
internal val NoDocumentsTile: @Composable (ColumnScope.() -> Unit) = {
    val padding = 40.dp
    val alignment = androidx.compose.ui.Alignment.CenterHorizontally
    val modifier = Modifier
        .padding(top = padding)
        .align(alignment)
    FontIcon(
        FontAwesomeIcon.CLOCK.code,
        modifier,
        AppTheme.colors.iconTint
    )
    val text = stringResource(R.string.document_center_no_documents)
    Text(
        text = text,
        modifier = Modifier
            .padding(top = 8.dp, bottom = padding)
            .align(alignment),
        style = AppTheme.typography.body
    )
}
