/*
 * Whole screen snapshot; changes replace it through copy, as AccountFilterCollector does for the
 * blur flag.
 */
package de.talrato.c24.documentcenter.pages.main.viewModel

data class DocumentCenterState(
    val documents: List<ListItem>,
    val screenState: ContentStatus,
    val isLoading: Boolean,
    val yearFilters: YearFilters,
    val docTypeFilters: DocumentTypeFilters,
    val accountFilters: AccountFilters,
)
