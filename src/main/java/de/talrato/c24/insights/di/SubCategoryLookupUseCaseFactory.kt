/*
 * Builds a SubCategoryLookupUseCase for Koin by resolving an AnalysisDataSource and passing it to
 * the constructor. The other use case factories here take a repository or store instead.
 */
package de.talrato.c24.insights.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.insights.data.analysis.AnalysisDataSource
import de.talrato.c24.insights.data.analysis.useCase.contract.SubCategoryLookupUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SubCategoryLookupUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): SubCategoryLookupUseCase {
        // The val's declared AnalysisDataSource type fixes the generic result. If no matching
        // definition is within reach of the scope, this get throws.
        val analysisDataSource: AnalysisDataSource = scope.get(
            MobileNumberVerificationHelpers.toKClass(
                scope,
                "\$this\$factory",
                it,
                "it",
                AnalysisDataSource::class.java
            ), null, null
        )
        return SubCategoryLookupUseCase(analysisDataSource)
    }
}
