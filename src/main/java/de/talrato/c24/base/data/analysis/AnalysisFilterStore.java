/*
 * Declares a per-filter-type store of analysis filter state: the selected items, budgets,
 * distribution, top companies and time span, plus a global enabled switch. Reads and writes take
 * an AnalysisFilterType key, so each type keeps its own selection and time span. getSelection,
 * getTimeSpans and loadFilters take a Continuation and are called as Kotlin suspend functions.
 * getFilterFlow exposes the state of one filter type as a flow.
 */
package de.talrato.c24.base.data.analysis;

import de.talrato.c24.base.util.timespan.TimeSpan;
import de.talrato.c24.base.util.timespan.TimeSpanType;

import java.util.List;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface AnalysisFilterStore {
    List getBudgets(AnalysisFilterType analysisFilterType);

    List getDistribution(AnalysisFilterType analysisFilterType);

    kotlinx.coroutines.flow.Flow getFilterFlow(AnalysisFilterType analysisFilterType);

    Object getSelection(Continuation continuation);

    TimeSpan getTimeSpan(AnalysisFilterType analysisFilterType);

    Object getTimeSpans(Continuation continuation);

    TimeSpanType getTimeSpanType(AnalysisFilterType analysisFilterType);

    List getTopCompanies(AnalysisFilterType analysisFilterType);

    boolean isEnabled();

    boolean isSelected(AnalysisFilterType analysisFilterType);

    /**
     * Suspends while the filters load. The synchronous getters can only return loaded values once
     * this has finished.
     */
    Object loadFilters(Continuation continuation);

    void resetFilter(AnalysisFilterType analysisFilterType);

    void saveSelection(AnalysisFilterType analysisFilterType, List list);

    void setEnabled(boolean enabled);

    void setSelection(AnalysisFilterType analysisFilterType, List list);

    void setTimeSpan(AnalysisFilterType analysisFilterType, TimeSpan timeSpan);
}
