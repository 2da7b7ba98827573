/*
 * Supplies the heading for the transactions section of the draft detail list, which adds it only
 * when transactions are listed.
 */
package de.talrato.c24.insights.pages.contracts.draftdetail.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * Unlike the contract heading, it pads all four sides with section spacing, which separates it
 * from the items above.
 */
val TransactionsTitleItem: @Composable LazyItemScope.() -> Unit = {
    Text(
        modifier = Modifier
            .padding(all = AppTheme.shapes.sectionSpacing)
            .fillMaxWidth(fraction = 1f),
        text = stringResource(id = R.string.contract_draft_transactions_contract_title),
        style = AppTheme.dimensions.sectionTitle,
    )
}
