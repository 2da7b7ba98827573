/*
 * Builds an AnalysisSummaryUseCase for Koin by resolving an AnalysisFilterRepository from the
 * given scope and passing it straight to the constructor. The ParametersHolder only reaches
 * MobileNumberVerificationHelpers.toKClass and supplies no constructor value.
 */
package de.talrato.c24.insights.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.insights.data.analysis.AnalysisFilterRepository
import de.talrato.c24.insights.data.analysis.useCase.dashboard.AnalysisSummaryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AnalysisSummaryUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * The expression body makes the return type AnalysisSummaryUseCase, which narrows the Any
     * declared by Function2.
     */
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ) = AnalysisSummaryUseCase(
            scope.get(
                MobileNumberVerificationHelpers.toKClass(
                    scope,
                    "\$this\$factory",
                    it,
                    "it",
                    AnalysisFilterRepository::class.java
                ), null, null
            )
        )
}
