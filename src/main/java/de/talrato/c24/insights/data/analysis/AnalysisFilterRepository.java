/*
 * Holds the state of the analysis filters. Callers select a filter by id, save or update it, and
 * observe the filters, the filtered analyses and a loading flag as Flows, or one filter as
 * LiveData. The suspending methods (Object return with a trailing continuation) fetch analysis
 * data, load an analysis by date and clear the cache.
 */
package de.talrato.c24.insights.data.analysis;

import androidx.lifecycle.LiveData;

import de.talrato.c24.insights.data.analysis.data.filter.AnalysisFilter;
import de.talrato.c24.usecase.UpdateTransactionCacheContinuation;

import java.util.Date;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface AnalysisFilterRepository {
    Flow observeAnalyses(AnalysisFilter filter);

    Object clearCache(Continuation continuation);

    Flow observeFilters();

    void setFilterId(String filterId);

    Object fetchAnalysisData(Continuation continuation);

    boolean isFilterSelected(String filterId);

    LiveData liveFilter(AnalysisFilter filter);

    void setLoading(boolean loading);

    Flow getLoadingState();

    Object updateFilter(boolean forceUpdate, AnalysisFilter analysisFilter, Continuation continuation);

    Object saveFilter(AnalysisFilter analysisFilter, Continuation continuation);

    Object loadAnalysisForDate(Date date, UpdateTransactionCacheContinuation updateTransactionCacheContinuation);
}
