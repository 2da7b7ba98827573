/*
 * Creates a BudgetDetailItemsBuilder whose only dependency, its text provider, is the
 * PluralStringResources from the Koin scope.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.insights.pages.budgets.detail.datamanager.BudgetDetailItemsBuilder
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin `factory` definition building the [BudgetDetailItemsBuilder]. */
class BudgetDetailDataManagerFactory : Lambda<BudgetDetailItemsBuilder>(2),
    Function2<Scope, ParametersHolder, BudgetDetailItemsBuilder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BudgetDetailItemsBuilder {
        // The lookup runs on every invocation, so each built instance gets whatever
        // PluralStringResources the scope returns at that moment.
        return BudgetDetailItemsBuilder(textProvider = scope.get<PluralStringResources>())
    }
}
