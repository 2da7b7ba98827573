/*
 * Creates a FinancialCategoryStateMapper from two scope lookups: PluralStringResources as its
 * textProvider and ScreenMetrics as its displayProvider.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ScreenMetrics
import de.talrato.c24.insights.pages.verticals.base.transactions.FinancialCategoryStateMapper
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin `factory` definition building the [FinancialCategoryStateMapper]. */
class VerticalTransactionsFactory : Lambda<FinancialCategoryStateMapper>(2),
    Function2<Scope, ParametersHolder, FinancialCategoryStateMapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FinancialCategoryStateMapper {
        // Both dependencies are fetched on each invocation, and the mapper is built only if
        // PluralStringResources and ScreenMetrics both resolve.
        return FinancialCategoryStateMapper(
            textProvider = scope.get<PluralStringResources>(),
            displayProvider = scope.get<ScreenMetrics>(),
        )
    }
}
