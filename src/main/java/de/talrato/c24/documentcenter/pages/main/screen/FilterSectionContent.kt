package de.talrato.c24.documentcenter.pages.main.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Checkbox
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.talrato.c24.base.navigation.clickableSingle
import de.talrato.c24.documentcenter.pages.main.viewModel.AccountFilters
import de.talrato.c24.documentcenter.pages.main.viewModel.DocumentTypeFilters
import de.talrato.c24.documentcenter.pages.main.viewModel.YearFilters
import de.talrato.c24.documentcenter.pages.main.viewModel.FilterSection as FilterSectionData

/**
 * One opened filter group of the document center (years, document types or accounts). A click
 * on a row reports the row's id (the year's name for years) through
 * [MainScreenCallbacks.onItemClicked]; the header closes the group again.
 */
@Composable
internal fun FilterSection(
    filters: FilterSectionData,
    callbacks: MainScreenCallbacks,
    onToggleClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        val header = when (filters) {
            is YearFilters -> filters.chipText
            is DocumentTypeFilters -> filters.linkText
            is AccountFilters -> filters.linkText
        }
        Text(
            text = header,
            modifier = Modifier
                .fillMaxWidth()
                .clickableSingle(onClick = onToggleClick)
                .padding(16.dp),
        )
        when (filters) {
            is YearFilters -> filters.filters.forEach { row ->
                FilterRow(row.name, row.isSelected) { callbacks.onItemClicked(row.name) }
            }
            is DocumentTypeFilters -> filters.filters.forEach { row ->
                FilterRow(row.name, row.isChecked) { callbacks.onItemClicked(row.id) }
            }
            is AccountFilters -> (filters.accounts + filters.pockets + filters.closedPockets).forEach { row ->
                FilterRow(row.title, row.isChecked) { callbacks.onItemClicked(row.id) }
            }
        }
    }
}

@Composable
private fun FilterRow(text: String, checked: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickableSingle(onClick = onClick)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(checked = checked, onCheckedChange = { onClick() })
        Text(text = text)
    }
}

/**
 * The filter chips above the document list (year, type, account) with the refresh indicator
 * below them while the list reloads.
 */
@Composable
internal fun DocumentFilterChips(
    selectedYear: String,
    selectedDocType: String,
    selectedDocAccount: String,
    showRefreshingLoader: Boolean,
    onYearFilterClick: () -> Unit,
    onTypeFilterClick: () -> Unit,
    onAccountFilterClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        LazyRow(modifier = Modifier.padding(vertical = 8.dp)) {
            item { ClickableLabel(text = selectedYear, onClick = onYearFilterClick, index = 0) }
            item { ClickableLabel(text = selectedDocType, onClick = onTypeFilterClick, index = 1) }
            item { ClickableLabel(text = selectedDocAccount, onClick = onAccountFilterClick, index = 2) }
        }
        if (showRefreshingLoader) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        }
    }
}
