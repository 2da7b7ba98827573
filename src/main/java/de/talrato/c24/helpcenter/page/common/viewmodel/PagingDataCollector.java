package de.talrato.c24.helpcenter.page.common.viewmodel;

import androidx.paging.h2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.text.G;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.t1;

public final class PagingDataCollector implements FlowCollector {
    public final HelpCenterViewModel $receiver;

    public PagingDataCollector(HelpCenterViewModel helpCenterViewModel) {
        this.$receiver = helpCenterViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        h2 pagingData = (h2) obj;
        HelpCenterViewModel helpCenterViewModel = this.$receiver;
        boolean z = !G.m(helpCenterViewModel.searchQuery);
        t1 searchResults = helpCenterViewModel.mutableSearchResults;
        // Results are only shown for a search query; otherwise the empty search state is set
        if (z) {
            searchResults.setValue(pagingData);
        } else {
            searchResults.k(null, HelpCenterViewModel.createEmptySearchState());
        }
        return Unit.INSTANCE;
    }
}
