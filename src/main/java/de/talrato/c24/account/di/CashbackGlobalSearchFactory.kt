/*
 * Koin definition function that builds a CashbackSearchSource, resolving all five constructor
 * arguments from the scope in declaration order by inferred type.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.globalsearch.cashback.CashbackSearchSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CashbackGlobalSearchFactory : Function2<Scope, ParametersHolder, CashbackSearchSource> {
    /**
     * Parameters passed at lookup are never read.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) =
        CashbackSearchSource(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}
