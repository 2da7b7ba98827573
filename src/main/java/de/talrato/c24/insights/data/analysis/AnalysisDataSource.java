/*
 * Defines the data source for contract analyses. The methods that return Object and take a
 * trailing continuation are Kotlin suspend functions as seen from Java: they fetch, compute or
 * update an analysis by contract id and filter. The Flow methods stream analyses and filtered
 * contracts to observers.
 */
package de.talrato.c24.insights.data.analysis;

import de.talrato.c24.insights.data.analysis.data.filter.AnalysisFilter;
import de.talrato.c24.insights.data.analysis.useCase.contract.FetchBodyContinuation;
import de.talrato.c24.usecase.UpdateTransactionCacheContinuation;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface AnalysisDataSource {
    Object fetchAnalysisForContract(int id, AnalysisFilter analysisFilter, Continuation continuation);

    Object computeAnalysis(int id, UpdateTransactionCacheContinuation updateTransactionCacheContinuation);

    Object fetchAnalysisByKey(String key, Continuation continuation);

    Flow observeAnalysis(int id, AnalysisFilter analysisFilter);

    Object updateAnalysisState(boolean forceUpdate, int id, AnalysisFilter analysisFilter, FetchBodyContinuation fetchBodyContinuation);

    Flow observeFilteredContracts(AnalysisFilter analysisFilter);

    Flow observeContractAnalysis(int id, AnalysisFilter analysisFilter);
}
