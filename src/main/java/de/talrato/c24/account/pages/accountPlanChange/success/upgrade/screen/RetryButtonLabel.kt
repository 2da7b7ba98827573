/*
 * Draws the label for the retry button as white, centred text in the theme's button-label style.
 * It is declared on RowScope, so it can only be called inside a row-scoped content lambda such as
 * TextButton's.
 */
package de.talrato.c24.account.pages.accountPlanChange.success.upgrade.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.theme.AppTheme

@Composable
internal fun RowScope.RetryButtonLabel() {
    // The colour is a fixed white rather than a theme colour, so the label only reads well on a
    // dark or coloured button.
    Text(
        text = stringResource(id = R.string.error_retry),
        style = AppTheme.typography.buttonLabel,
        color = Color.White,
        textAlign = TextAlign.Center
    )
}
