/*
 * Collects PagingData emissions for a HelpCenterViewModel and publishes them to the view model's
 * mutable search-results state flow. Each emission is published only while the view model's search
 * query holds non-whitespace text; otherwise it is replaced by the empty search state.
 */
package de.talrato.c24.helpcenter.page.common.viewmodel;

import androidx.paging.PagingData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PagingDataCollector implements FlowCollector {
    public final HelpCenterViewModel $receiver;

    public PagingDataCollector(HelpCenterViewModel helpCenterViewModel) {
        this.$receiver = helpCenterViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        PagingData pagingData = (PagingData) obj;
        HelpCenterViewModel helpCenterViewModel = this.$receiver;
        // isBlank is true for both empty and whitespace-only text, so a query of "  " counts as no
        // query and yields the empty state.
        boolean hasSearchQuery = !StringsKt.isBlank(helpCenterViewModel.searchQuery);
        MutableStateFlow searchResults = helpCenterViewModel.mutableSearchResults;
        // Results are only shown for a search query; otherwise the empty search state is set
        if (hasSearchQuery) {
            searchResults.setValue(pagingData);
        } else {
            searchResults.setValue(HelpCenterViewModel.createEmptySearchState());
        }
        return Unit.INSTANCE;
    }
}
