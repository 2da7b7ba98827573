/*
 * Provides row-scoped button content: a localized label for showing scheduled transactions,
 * followed by a right chevron, both in the theme's primary color.
 */
package de.talrato.c24.commonUiCompose.components.transaction.plannedTransactions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.theme.AppTheme

private val ScheduledTransactionsButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(R.string.overview_show_scheduled_transactions_label),
        color = AppTheme.getColors().primary,
        style = AppTheme.getShapes().button
    )
    Icon(imageVector = Icons.Filled.ChevronRight, contentDescription = null, tint = AppTheme.getColors().primary)
}
