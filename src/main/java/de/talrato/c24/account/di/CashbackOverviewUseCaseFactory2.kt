/*
 * Creates a CashbackOverviewFlow for Koin from two dependencies resolved from the scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.cashback.overview.useCase.CashbackOverviewFlow
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CashbackOverviewUseCaseFactory2 : (Scope, ParametersHolder) -> CashbackOverviewFlow {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): CashbackOverviewFlow {
        // Each get() takes its type from the matching constructor parameter.
        return CashbackOverviewFlow(scope.get(), scope.get())
    }
}
