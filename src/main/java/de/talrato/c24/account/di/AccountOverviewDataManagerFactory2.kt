/*
 * Builds an AccountOverviewBuilder for Koin by resolving each of its five constructor dependencies
 * from the given scope. The object has Koin's definition signature, so it can be passed wherever a
 * definition lambda is expected.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.accountOverview.datamanager.AccountOverviewBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AccountOverviewDataManagerFactory2 : (Scope, ParametersHolder) -> AccountOverviewBuilder {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): AccountOverviewBuilder {
        // Named arguments keep the order in which the dependencies are resolved.
        return AccountOverviewBuilder(
            timeSynchronizer = scope.get(),
            app = scope.get(),
            textProvider = scope.get(),
            c24Tracker = scope.get(),
            accountOverviewOverdraftProvider = scope.get(),
        )
    }
}
