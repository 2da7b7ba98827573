/*
 * Builds a PlannedTransactionItemBuilder for Koin from the scope's plural string resources and app
 * config repository.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.payment.plannedtransactions.data.PlannedTransactionItemBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PlannedTransactionsRepositoryFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        // Both lookups name their types explicitly, so PluralStringResources and
        // AppConfigRepository must each be bound under exactly that type.
        return PlannedTransactionItemBuilder(
            textProvider = scope.get<PluralStringResources>(),
            appConfigHolder = scope.get<AppConfigRepository>()
        )
    }
}
