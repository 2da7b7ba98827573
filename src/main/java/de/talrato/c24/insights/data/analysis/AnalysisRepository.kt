package de.talrato.c24.insights.data.analysis

import androidx.lifecycle.LiveData
import de.talrato.c24.base.data.analysis.SalariesEntity
import de.talrato.c24.insights.data.analysis.data.filter.AnalysisFilter
import de.talrato.c24.insights.database.UserCashFlowEntity
import java.util.Date
import kotlinx.coroutines.flow.Flow

/**
 * The cash flow analyses of the insights tab: the stored analysis per filter, the salary filters,
 * the promotion tile flags and the dashboard promotion tile's loading flag. Implemented by
 * [AnalysisRepositoryImpl]; its users inject it as [AnalysisFilterRepository] (source form of the
 * compiled AnalysisFilterRepository interface, same members).
 */
interface AnalysisRepository {
    fun observeAnalyses(filter: AnalysisFilter): Flow<UserCashFlowEntity?>

    suspend fun clearCache(): Any?

    fun observeFilters(): Flow<*>

    fun setFilterId(id: String)

    suspend fun fetchAnalysisData()

    fun isFilterSelected(id: String): Boolean

    fun liveFilter(analysisFilter: AnalysisFilter): LiveData<*>

    fun setLoading(loading: Boolean)

    fun getLoadingState(): Flow<Boolean>

    /** [forceRefresh] asks for the update even when the filter is unchanged. */
    suspend fun updateFilter(forceRefresh: Boolean, analysisFilter: AnalysisFilter): Any?

    suspend fun saveFilter(analysisFilter: AnalysisFilter): Any?

    suspend fun loadAnalysisForDate(date: Date)

    /** The stored salary months (the salary filters), as observeFilters emits them. */
    @Suppress("UNCHECKED_CAST")
    fun observeSalaries(): Flow<SalariesEntity?> = observeFilters() as Flow<SalariesEntity?>

    /** Fetches the salary dates and stores the salary months built from them. */
    suspend fun requestSalaries()
}

/** The name the use cases and view models inject [AnalysisRepository] by. */
typealias AnalysisFilterRepository = AnalysisRepository
