/*
 * Shows the localized transactions heading as a full-width lazy list item styled as a section
 * title.
 */
package de.talrato.c24.account.pages.account.detail.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.theme.AppTheme

@Composable
internal fun LazyItemScope.TransactionsHeaderItem() {
    // The text is resolved through stringResource, so it follows the current locale and
    // configuration.
    val headerTitle = stringResource(R.string.pocket_details_transactions)

    // Top padding is zero and bottom padding uses section spacing, so the gap falls between the
    // title and whatever follows. The sides match the theme's horizontal padding.
    Text(
        text = headerTitle,
        modifier = Modifier
            .padding(
                start = AppTheme.spacing.horizontalPadding,
                top = 0.dp,
                end = AppTheme.spacing.horizontalPadding,
                bottom = AppTheme.spacing.sectionSpacing,
            )
            .fillMaxWidth(),
        style = AppTheme.typography.sectionTitle,
    )
}
