package de.talrato.c24.insights.data.topCompanies

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.talrato.c24.base.util.timespan.TimeSpan
import de.talrato.c24.base.util.timespan.TimeSpanType
import kotlinx.coroutines.flow.Flow

/**
 * The top companies (partners) of a time span, fetched from the server and kept in the local
 * cache.
 */
interface TopCompaniesRepository {
    /** Set to true whenever a refresh starts. */
    val updateStatus: MutableLiveData<Boolean>

    /** The cached companies of the time span. */
    fun observeCompanies(timeSpanType: TimeSpanType): LiveData<*>

    /** The cached companies of the time span, as a flow. */
    fun observeTopCompanies(timeSpanType: TimeSpanType): Flow<*>

    /** Fetches the companies of the span; true when the request succeeded. */
    suspend fun refreshTopCompanies(force: Boolean, span: TimeSpan): Boolean
}
