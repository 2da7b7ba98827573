/*
 * Builds a FilterAnalysisUseCase for Koin: invoke resolves an AnalysisFilterRepository from the
 * scope, unqualified and without parameters, and returns a use case wrapping it.
 */
package de.talrato.c24.insights.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.insights.data.analysis.AnalysisFilterRepository
import de.talrato.c24.insights.data.analysis.useCase.filter.FilterAnalysisUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FilterAnalysisUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): FilterAnalysisUseCase {
        // The declared val type sets the generic result of scope.get, and a missing repository
        // definition makes this call throw.
        val analysisFilterRepository: AnalysisFilterRepository = scope.get(
            MobileNumberVerificationHelpers.toKClass(
                scope,
                "\$this\$factory",
                it,
                "it",
                AnalysisFilterRepository::class.java
            ), null, null
        )
        return FilterAnalysisUseCase(analysisFilterRepository)
    }
}
