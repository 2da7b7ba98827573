/*
 * Builds an AnalysisRefreshUseCase for Koin. invoke takes the scope and the call's
 * ParametersHolder, which matches Koin's definition function shape, then resolves one
 * AnalysisFilterRepository from the scope and passes it to the constructor.
 */
package de.talrato.c24.insights.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.insights.data.analysis.AnalysisFilterRepository
import de.talrato.c24.insights.data.analysis.useCase.dashboard.AnalysisRefreshUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AnalysisRefreshUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): AnalysisRefreshUseCase {
        // The lookup uses no qualifier and no parameters, and it throws if no
        // AnalysisFilterRepository is declared.
        val analysisfilterRepository: AnalysisFilterRepository = scope.get(
            MobileNumberVerificationHelpers.toKClass(
                scope,
                "\$this\$factory",
                it,
                "it",
                AnalysisFilterRepository::class.java
            ), null, null
        )
        return AnalysisRefreshUseCase(analysisfilterRepository)
    }
}
