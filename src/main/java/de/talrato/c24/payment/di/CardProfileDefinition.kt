/*
 * Constructs CardRepositoryImpl for Koin with ten dependencies, each looked up from the scope by
 * the type of its constructor parameter. The ParametersHolder is ignored.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.profile.card.CardRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CardProfileDefinition : (Scope, ParametersHolder) -> CardRepositoryImpl {
    override fun invoke(scope: Scope, params: ParametersHolder): CardRepositoryImpl {
        // If any of these types has no definition reachable from the scope, Koin throws here and
        // no repository is created.
        return CardRepositoryImpl(
            cardService = scope.get(),
            prefsUtil = scope.get(),
            schedulerProvider = scope.get(),
            accountPlanRepository = scope.get(),
            logicalCardDataDao = scope.get(),
            physicalCardDataDao = scope.get(),
            crashUtils = scope.get(),
            shortcutHandler = scope.get(),
            tokenReceiver = scope.get(),
            timeSynchronizer = scope.get()
        )
    }
}
