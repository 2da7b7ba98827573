/*
 * Turns a flow of time spans into a flow of top companies. For each span it observes the
 * repository's top companies for that span's type. transformLatest cancels the running observation
 * once a newer span arrives, so only the latest span's results are emitted.
 */
package de.talrato.c24.insights.data.analysis.useCase.dashboard

import de.talrato.c24.base.data.analysis.AnalysisFilterStore
import de.talrato.c24.base.util.timespan.TimeSpan
import de.talrato.c24.insights.data.topCompanies.TopCompaniesRepository
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class TopCompaniesDashboardUseCase @Inject constructor(
    val analysisFilterRepository: AnalysisFilterStore,
    private val topCompaniesRepository: TopCompaniesRepository
) {
    /** Switches to the top companies of the most recently emitted time span. */
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend operator fun invoke(timespans: Flow<TimeSpan>) =
        timespans.transformLatest { timespan ->
            emitAll(topCompaniesRepository.observeTopCompanies(timespan.type))
        }

}
