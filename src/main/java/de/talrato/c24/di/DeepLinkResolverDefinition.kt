/*
 * Constructs a ProfileDeeplinkResolver from an Android Context and nine collaborators
 * (repositories, a config holder and a tracker), all taken from the Koin scope; the runtime
 * parameters holder is unused.
 */
package de.talrato.c24.di

import android.content.Context
import de.talrato.c24.util.deeplink.resolver.ProfileDeeplinkResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DeepLinkResolverDefinition : Function2<Scope, ParametersHolder, ProfileDeeplinkResolver> {
    /**
     * Lookups run in argument order, and the first unresolved one throws before the resolver
     * exists.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ProfileDeeplinkResolver(
        context = scope.get<Context>(),
        accountPlanRepository = scope.get(),
        appConfigHolder = scope.get(),
        ssoRepository = scope.get(),
        securityLockRepository = scope.get(),
        cashbackRepository = scope.get(),
        accountPlanChangeRepository = scope.get(),
        bankAccountRepository = scope.get(),
        promoCodeRepository = scope.get(),
        tracker = scope.get(),
    )
}
