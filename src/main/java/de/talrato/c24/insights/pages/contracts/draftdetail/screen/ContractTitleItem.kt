/*
 * Supplies the heading for the contract section of the draft detail list. It is a full-width
 * section title with content padding at the start, end and bottom, and no top padding.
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
 * It is stored as a lambda value rather than declared as a function, so the list builder can pass
 * it straight in as the content argument of item.
 */
val ContractTitleItem: @Composable LazyItemScope.() -> Unit = {
    Text(
        modifier = Modifier
            .padding(
                start = AppTheme.shapes.contentPadding,
                end = AppTheme.shapes.contentPadding,
                bottom = AppTheme.shapes.contentPadding,
            )
            .fillMaxWidth(fraction = 1f),
        text = stringResource(id = R.string.contract_draft_detail_contract_title),
        style = AppTheme.dimensions.sectionTitle,
    )
}
