/*
 * Builds a MoneyTransferOverviewDataManager for Koin from a resource provider and an app config
 * holder, both resolved from the scope by type.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.moneytransfer.overview.datamanager.MoneyTransferOverviewDataManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OverviewDataManagerFactory : Function2<Scope, ParametersHolder, MoneyTransferOverviewDataManager> {

    override fun invoke(p1: Scope, p2: ParametersHolder): MoneyTransferOverviewDataManager {
        // The injection parameters in p2 are never read, so values passed at the call site have no
        // effect.
        return MoneyTransferOverviewDataManager(
            resourceProvider = p1.get(),
            appConfigHolder = p1.get(),
        )
    }
}
