/*
 * Places two centred, full-width texts from string resources inside the caller's column: a title
 * styled with the theme's title dimension, followed by a body styled with its body dimension.
 */
package de.talrato.c24.documentcenter.pages.main.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.theme.AppTheme

@Composable
private fun ColumnScope.EmptySearchResultsItem() {
    // The title has 40 dp above it and no bottom padding, so the body text follows directly
    // beneath it.
    Text(
        text = stringResource(id = R.string.transaction_search_empty_list_title),
        modifier = Modifier
            .padding(
                start = 16.dp,
                top = 40.dp,
                end = 16.dp,
                bottom = 0.dp
            )
            .fillMaxWidth(1f),
        textAlign = TextAlign.Center,
        style = AppTheme.dimensions.title
    )
    // The body adds 8 dp above and 40 dp below, which gives the pair 40 dp at both ends. Padding
    // is applied before fillMaxWidth, so the text fills the width that remains inside the 16 dp
    // side margins.
    Text(
        text = stringResource(R.string.document_center_result_empty),
        modifier = Modifier.padding(
            start = 16.dp,
            top = 8.dp,
            end = 16.dp,
            bottom = 40.dp
        ).fillMaxWidth(1f),
        textAlign = TextAlign.Center,
        style = AppTheme.dimensions.body
    )
}
