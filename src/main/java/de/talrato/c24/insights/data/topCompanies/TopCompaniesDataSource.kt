package de.talrato.c24.insights.data.topCompanies

import androidx.lifecycle.LiveData
import de.talrato.c24.base.util.timespan.TimeSpan
import de.talrato.c24.insights.data.analysis.responses.FinancialDataPaging

/**
 * Transactions of one top company (partner), loaded page by page and kept in the local cache.
 */
interface TopCompaniesDataSource {
    /** Loads one page of the partner's transactions; true when the request succeeded. */
    suspend fun loadTopCompanies(partnerId: String, offset: Int, limit: Int, timeSpan: TimeSpan): Boolean

    /** The paging of the last loaded page. */
    fun observeState(): LiveData<FinancialDataPaging?>

    /** The cached transactions of the partner for the time span. */
    fun observeTopCompanyList(timeSpan: TimeSpan, partnerId: String): LiveData<*>
}
