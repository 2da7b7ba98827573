/*
 * Handles emissions from three kinds of LiveData sources, choosing the handling from the kind
 * number given at construction. Kind 0 replaces the partner list, and kind 1 updates the paging
 * total. Every other kind applies a company's transactions to the shared state and the paging
 * state. Each branch writes into TopCompaniesState or pagingState, then pushes the change through
 * updateItems or pagingStateLiveData.
 */
package de.talrato.c24.insights.pages.topCompanies.viewmodel

import androidx.lifecycle.Observer
import de.talrato.c24.insights.data.analysis.responses.FinancialDataPaging
import de.talrato.c24.insights.database.AnalysisPartnerEntity
import de.talrato.c24.insights.database.AnalysisPartnerTransactionsEntity

internal class TopCompaniesObserver(
    private val viewModel: TopCompaniesViewModel,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(it: Any?) {
        when (kind) {
            0 -> {
                // A null entity yields an empty partner list rather than keeping the previous one.
                val entity = it as AnalysisPartnerEntity?
                viewModel.getTopCompaniesState().analysisPartners = entity?.partners ?: emptyList()
                viewModel.updateItems()
            }
            1 -> {
                // The cast is non-null, so kind 1 suits only sources that emit a
                // FinancialDataPaging value.
                val paging = it as FinancialDataPaging
                val pagingState = viewModel.pagingState
                pagingState.totalItemCount = paging.totalCount
                viewModel.pagingStateLiveData.value = pagingState
            }
            else -> {
                // Any kind other than 0 or 1 lands here, and both null entities and entities for
                // other partners are ignored.
                val entity = it as AnalysisPartnerTransactionsEntity?
                if (entity != null) {
                    // Only apply transactions that belong to the currently selected company
                    val selectedCompany = viewModel.getTopCompaniesState().selectedCompany
                    if (selectedCompany?.partnerId == entity.partnerId) {
                        val paging = viewModel.topCompaniesTransactionsRepository.observeState().value
                        val pagingStateLiveData = viewModel.pagingStateLiveData
                        val pagingState = viewModel.pagingState
                        // The paging total is refreshed only when the repository currently holds a
                        // paging value; otherwise the earlier total stays.
                        if (paging != null) {
                            pagingState.totalItemCount = paging.totalCount
                            pagingStateLiveData.value = pagingState
                        }
                        val totalCount = pagingState.totalItemCount
                        // The end is reached only when the total is known and equals the loaded
                        // count: a total of 40 with 40 loaded gives true, while 40 with 20 loaded
                        // gives false and an offset of 20.
                        pagingState.hasReachedEnd = totalCount != null && totalCount == entity.transactions.size
                        pagingState.offset = entity.transactions.size
                        pagingStateLiveData.value = pagingState
                        viewModel.getTopCompaniesState().hasMoreTransactions = !pagingState.hasReachedEnd
                        viewModel.getTopCompaniesState().companyTransactions = entity.transactions
                        viewModel.updateItems()
                    }
                }
            }
        }
    }
}
