package de.talrato.c24.documentcenter.pages.main.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.talrato.c24.documentcenter.composables.filters.accountfilter.AccountFilterSheet
import de.talrato.c24.documentcenter.composables.filters.datefilter.DateFilterSheetContent
import de.talrato.c24.documentcenter.composables.filters.documenttypefilter.DocumentTypeSheet
import de.talrato.c24.documentcenter.pages.main.viewModel.AccountFilters
import de.talrato.c24.documentcenter.pages.main.viewModel.DocumentTypeFilters
import de.talrato.c24.documentcenter.pages.main.viewModel.YearFilters
import de.talrato.c24.documentcenter.pages.main.viewModel.FilterSection as FilterSectionData

/**
 * One opened filter group of the document center: the sheet of years, document types or accounts.
 * The sheet's button hands its choice to [callbacks] and closes the group again.
 */
@Composable
internal fun FilterSection(
    filters: FilterSectionData,
    callbacks: MainScreenCallbacks,
    onToggleClick: () -> Unit,
) {
    when (filters) {
        is YearFilters -> DateFilterSheetContent(filters, callbacks, onToggleClick)
        is DocumentTypeFilters -> DocumentTypeSheet(filters, callbacks, onToggleClick)
        is AccountFilters -> AccountFilterSheet.AccountFilterSheetContent(filters, callbacks, onToggleClick)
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
