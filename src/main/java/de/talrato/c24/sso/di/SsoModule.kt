/*
 * Top-level SSO Koin module that pulls in the service, repository, handler, intro and fragment
 * modules. It then binds SSO implementations to interfaces declared in the base packages.
 */
package de.talrato.c24.sso.di

import de.talrato.c24.base.data.sso.unlink.SsoUnlinkManager
import de.talrato.c24.base.deeplink.base.DeepLinkResolver
import de.talrato.c24.base.usecases.sso.SsoLoginHandler
import de.talrato.c24.base.usecases.sso.SsoSessionRefresher
import de.talrato.c24.sso.navigation.SsoNavigator
import org.koin.dsl.bind
import org.koin.dsl.module

val SsoModule = module {
    includes(
        IntroDataManagerModule,
        SsoServiceModule,
        SsoRepositoryModule,
        SsoHandlerModule,
        SsoFragmentsModule,
    )

    // register interface to class
    single(definition = DeeplinkNavigatorFactory) bind DeepLinkResolver::class

    single<SsoNavigator>(definition = NavigationDelegateFactory)

    // One unlink registry instance is shared by the whole container, while the session refresher
    // and login handler are rebuilt on every lookup.
    single<SsoUnlinkManager>(definition = SsoUnlinkRepositoryFactory)
    factory<SsoSessionRefresher>(definition = SsoAuthUseCaseFactory)
    factory<SsoLoginHandler>(definition = SsoStatusUseCaseFactory)
}
