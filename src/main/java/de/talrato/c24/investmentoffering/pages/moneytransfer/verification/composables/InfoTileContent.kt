/*
 * Renders two stacked texts in a Column. The first is a fixed hint label from resources in the
 * small secondary-colour style, and the second is the caller's text in the body style.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.verification.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.theme.AppTheme

@Composable
internal fun ColumnScope.InfoTileContent(
    text: String,
) {
    Text(
        text = stringResource(R.string.hint),
        style = AppTheme.typography.bodySmall.copy(color = AppTheme.colors.textSecondary),
    )

    Text(
        text = text,
        style = AppTheme.typography.body,
    )
}
