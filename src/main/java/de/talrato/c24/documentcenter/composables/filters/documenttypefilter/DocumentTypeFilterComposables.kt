/*
 * Shows a sheet for choosing document types: a title block, a scrollable list with one checkable
 * row per entry in data.filters, and a full-width button. Every interaction goes to
 * MainScreenCallbacks, and the composables keep no selection state. A checkmark changes only when
 * the caller passes new DocumentTypeFilters with updated isChecked values.
 */
package de.talrato.c24.documentcenter.composables.filters.documenttypefilter

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.selection.toggleable

import de.c24.bankapp.R
import de.talrato.c24.base.navigation.elevatedSurface
import de.talrato.c24.commonUiCompose.components.buttons.PrimaryButton
import de.talrato.c24.commonUiCompose.components.TitleBlock
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.documentcenter.pages.main.screen.MainScreenCallbacks
import de.talrato.c24.documentcenter.pages.main.viewModel.DocumentTypeFilterData
import de.talrato.c24.documentcenter.pages.main.viewModel.DocumentTypeFilters

@Composable
fun DocumentTypeSheet(
    data: DocumentTypeFilters,
    callback: MainScreenCallbacks,
    onSheetDismissed: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        // The link shows data.linkText and calls callback.onRetry.
        TitleBlock(
            title = stringResource(R.string.filter_document_type_title),
            linkButtonText = data.linkText,
            linkButtonOnClick = { callback.onRetry() },
        )

        val shape = AppTheme.shapes.itemPadding
        // weight(1f, fill = false) caps the surface at the height left beside the title and button
        // without stretching it past its content, and verticalScroll scrolls rows that exceed that
        // cap.
        elevatedSurface(
            modifier = Modifier
                .padding(
                    start = AppTheme.shapes.contentPadding,
                    end = AppTheme.shapes.contentPadding,
                    top = shape,
                    bottom = AppTheme.shapes.contentPadding
                )
                .weight(1f, fill = false)
                .verticalScroll(rememberScrollState()),
        ) {
            // Rows keep the order of data.filters, and an empty list leaves the surface blank.
            data.filters.forEach {
                // A toggle sends only the row's id to onItemClicked, not a new checked value.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .toggleable(value = it.isChecked, onValueChange = { _ -> callback.onItemClicked(it.id) })
                        .padding(horizontal = AppTheme.shapes.contentPadding),
                ) {
                    DocumentTypeFilterRow(
                        filter = it,
                        callback = callback
                    )
                }
            }
        }

        // The sheet is dismissed first, then onShareClicked is called.
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.filter_document_type_button_text),
            enabled = true,
            onClick = {
                onSheetDismissed()
                callback.onShareClicked()
            }
        )
    }
}

@Composable
fun DocumentTypeFilterRow(
    filter: DocumentTypeFilterData,
    callback: MainScreenCallbacks,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(AppTheme.shapes.itemPadding)
            .clickable {
                // This click, the outer toggle and the checkbox all report the same filter.id.
                callback.onItemClicked(filter.id)
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weights 10 and 2 split the space left after the text's start padding 10:2, so 240 dp
        // gives the text 200 dp and the checkbox 40 dp.
        Text(
            modifier = Modifier
                .padding(start = AppTheme.shapes.contentPadding)
                .weight(10f, true),
            text = filter.name,
            style = AppTheme.dimensions.body
        )
        // The value passed to onCheckedChange is ignored, and the checkbox always shows
        // filter.isChecked.
        Checkbox(
            modifier = Modifier.weight(2f, true),
            checked = filter.isChecked,
            onCheckedChange = {
                callback.onItemClicked(filter.id)
            }
        )
    }
}
