/*
 * Picks the bottom sheet body for the active document filter by testing the runtime type of the
 * FilterSection: a year filter shows the date sheet, a document type filter the document type
 * sheet, and an account filter the account sheet.
 */
package de.talrato.c24.documentcenter.composables.filters

import androidx.compose.runtime.Composable
import de.talrato.c24.documentcenter.composables.filters.accountfilter.AccountFilterSheet
import de.talrato.c24.documentcenter.composables.filters.datefilter.DateFilterSheetContent
import de.talrato.c24.documentcenter.composables.filters.documenttypefilter.DocumentTypeSheet
import de.talrato.c24.documentcenter.pages.main.screen.MainScreenCallbacks
import de.talrato.c24.documentcenter.pages.main.viewModel.AccountFilters
import de.talrato.c24.documentcenter.pages.main.viewModel.DocumentTypeFilters
import de.talrato.c24.documentcenter.pages.main.viewModel.FilterSection
import de.talrato.c24.documentcenter.pages.main.viewModel.YearFilters

internal class FilterDispatchContent(
    private val filterState: FilterSection,
    private val screenState: MainScreenCallbacks,
    private val onClose: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The first matching subtype wins. Every sheet gets the same screenState and onClose.
        if (filterState is YearFilters) {
            // filterState is a private val, so the is check smart-casts it to YearFilters here
            // without an explicit cast.
            DateFilterSheetContent(filterState, screenState, onClose)
        } else if (filterState is DocumentTypeFilters) {
            DocumentTypeSheet(filterState, screenState, onClose)
        } else if (filterState is AccountFilters) {
            // AccountFilterSheetContent is reached through AccountFilterSheet, unlike the other
            // two sheets, which are called directly.
            AccountFilterSheet.AccountFilterSheetContent(filterState, screenState, onClose)
        }
        // Any other FilterSection shows no sheet.
    }
}
