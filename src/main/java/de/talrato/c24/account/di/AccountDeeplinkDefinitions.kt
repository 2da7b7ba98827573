/*
 * Provides Koin definition functions as singleton objects: each takes the resolving Scope and the
 * injection parameters and returns a new instance. params is never read, so values passed at
 * injection time have no effect. Each scope.get() runs when invoke runs, so a missing definition
 * fails then.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.navigation.deeplink.AccountDeeplinkResolver
import de.talrato.c24.account.navigation.deeplink.OverdraftDeepLinkResolver
import de.talrato.c24.account.pages.accountOverview.datamanager.AppKoinHolder
import de.talrato.c24.account.pages.pockets.pocketCreation.PocketPromoResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Builds the OverdraftDeepLinkResolver; every argument resolves by its declared type. */
object OverdraftDeepLinkResolverFactory : Function2<Scope, ParametersHolder, OverdraftDeepLinkResolver> {
    /**
     * Seven arguments for seven constructor parameters; two parameters of the same type are
     * resolved from the same definition.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = OverdraftDeepLinkResolver(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
    )
}

/** Builds the AccountDeeplinkResolver; every argument resolves by its declared type. */
object AccountDeeplinkResolverFactory : Function2<Scope, ParametersHolder, AccountDeeplinkResolver> {
    /**
     * Eleven positional arguments; each get() takes its type from its position, so a new
     * constructor parameter needs another get() here.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = AccountDeeplinkResolver(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
    )
}

/** Builds an AppKoinHolder around the application. */
object AppKoinHolderFactory : Function2<Scope, ParametersHolder, AppKoinHolder> {
    override fun invoke(scope: Scope, params: ParametersHolder) = AppKoinHolder(scope.get())
}

/** Builds the PocketPromoResolver around the application. */
object PocketPromoResolverFactory : Function2<Scope, ParametersHolder, PocketPromoResolver> {
    override fun invoke(scope: Scope, params: ParametersHolder) = PocketPromoResolver(scope.get())
}
