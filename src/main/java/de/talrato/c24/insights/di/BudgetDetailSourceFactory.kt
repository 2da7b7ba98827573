/*
 * Creates a BudgetDetailStateMapper wired to the scope's PluralStringResources, with the same
 * single-dependency wiring as the budget detail items builder.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.insights.pages.budgets.detail.datamanager.BudgetDetailStateMapper
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin `factory` definition building the [BudgetDetailStateMapper]. */
class BudgetDetailSourceFactory : Lambda<BudgetDetailStateMapper>(2),
    Function2<Scope, ParametersHolder, BudgetDetailStateMapper> {
    /**
     * The text provider is resolved per call, and a missing PluralStringResources definition fails
     * here at creation time, not at registration.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): BudgetDetailStateMapper =
        BudgetDetailStateMapper(textProvider = scope.get<PluralStringResources>())
}
