/*
 * Contract for the insights data layer. On top of FinancialDataFetcher, it exposes cash flows as
 * observable MediatorLiveData, both across a list of categories and for a single category. It also
 * offers a transaction refresh that takes a force flag plus the same category and timespan filter.
 */
package de.talrato.c24.insights.data;

import androidx.lifecycle.MediatorLiveData;

import de.talrato.c24.base.data.financialData.FinancialDataFetcher;
import de.talrato.c24.base.util.timespan.TimeSpan;
import de.talrato.c24.insights.pages.verticals.base.transactions.viewmodel.LoadTransactionsContinuation;

import java.util.List;

import kotlin.Metadata;

@Metadata
public interface InsightsDataSource extends FinancialDataFetcher {

    MediatorLiveData observeCashFlows(List categoryIds, TimeSpan timeSpan);

    MediatorLiveData observeCategoryCashFlows(TimeSpan timeSpan, String categoryId);

    Object refreshTransactions(boolean force, List categoryIds, TimeSpan timeSpan, LoadTransactionsContinuation ctx);
}
