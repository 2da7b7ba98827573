package de.talrato.c24.insights.data.analysis;

import androidx.lifecycle.h0;

import de.talrato.c24.insights.data.analysis.data.filter.AnalysisFilter;
import de.talrato.c24.usecase.UpdateTransactionCacheContinuation;

import java.util.Date;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.G;
import kotlinx.coroutines.flow.l;

/**
 * The methods returning Object with a trailing Continuation are suspend functions seen from Java.
 */
public interface AnalysisFilterRepository {
    l observeAnalyses(AnalysisFilter filter);

    Object clearCache(Continuation continuation);

    l observeFilters();

    void setFilterId(String filterId);

    Object fetchAnalysisData(Continuation continuation);

    boolean isFilterSelected(String filterId);

    h0 liveFilter(AnalysisFilter filter);

    void setLoading(boolean loading);

    G getLoadingState();

    /**
     * forceUpdate asks for the update even when the filter is unchanged.
     */
    Object updateFilter(boolean forceUpdate, AnalysisFilter analysisFilter, Continuation continuation);

    Object saveFilter(AnalysisFilter analysisFilter, Continuation continuation);

    /**
     * This suspends through the given continuation, which receives the result.
     */
    Object loadAnalysisForDate(Date date, UpdateTransactionCacheContinuation updateTransactionCacheContinuation);
}
