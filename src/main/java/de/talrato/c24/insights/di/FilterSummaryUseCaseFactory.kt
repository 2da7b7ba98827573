/*
 * Builds a FilterSummaryUseCase for Koin from the scope's unqualified AnalysisFilterRepository.
 * The ParametersHolder is only forwarded to MobileNumberVerificationHelpers.toKClass and gives the
 * use case nothing.
 */
package de.talrato.c24.insights.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.insights.data.analysis.AnalysisFilterRepository
import de.talrato.c24.insights.data.analysis.useCase.filter.FilterSummaryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FilterSummaryUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): FilterSummaryUseCase {
        val analysisFilterRepository: AnalysisFilterRepository = scope.get(
            MobileNumberVerificationHelpers.toKClass(
                scope,
                "\$this\$factory",
                it,
                "it",
                AnalysisFilterRepository::class.java
            ), null, null
        )
        // FilterAnalysisUseCaseFactory and both analysis dashboard factories resolve the same
        // repository type. Whether they share one instance depends on that repository's definition
        // kind.
        return FilterSummaryUseCase(analysisFilterRepository)
    }
}
