package de.talrato.c24.insights.data.analysis.useCase.toppartner

import de.talrato.c24.base.data.analysis.AnalysisFilterStore
import de.talrato.c24.insights.data.topCompanies.TopCompaniesRepository
import org.koin.core.context.GlobalContext
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/**
 * Holds the top-companies repository and filter store, and resolves Koin lookups through getKoin
 * below.
 */
class TopPartnerUseCase(
    private val topCompaniesRepository: TopCompaniesRepository,
    private val analysisFilterRepository: AnalysisFilterStore,
) : KoinComponent {

    override fun getKoin(): Koin = GlobalContext.get()

    /** The topCompaniesRepository under the name the view models read it by. */
    val repository: TopCompaniesRepository get() = topCompaniesRepository

    /** The analysisFilterRepository under the name the view models read it by. */
    val filterStore: AnalysisFilterStore get() = analysisFilterRepository
}
