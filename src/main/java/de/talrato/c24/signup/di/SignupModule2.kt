/*
 * Builds the signup feature's root Koin module, which pulls in the use case, flow, network and
 * view model modules and adds bindings for navigation, the signup repository and deep links.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.base.data.signup.SignupRepository
import de.talrato.c24.base.deeplink.base.DeepLinkResolver
import de.talrato.c24.base.util.ssoprefillingnavigationhelper.SsoPrefillingNavigator
import de.talrato.c24.signup.deeplink.DeepLinkHandler
import de.talrato.c24.signup.pages.account.util.SignUpNavigator
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Koin module of the signup feature; it includes the other signup modules.
 */
val SignupModule = module {
    includes(
        SignupUseCaseModule.module,
        SignupFlowModule.module,
        SignupNetworkModule.module,
        SignupViewModelModule.module,
    )
    // As a factory, this builds a new SignUpNavigator on each lookup, passing the scope and the
    // call's parameters on; the definitions below are singletons.
    factory<SignUpNavigator> {
        AccountUtilFactory(this, it)
    }
    single<SsoPrefillingNavigator> {
        SsoPrefillingHelperFactory(this, it)
    }
    single<SignupRepository> {
        SignupDataFactory(this, it)
    }
    // bind also registers this single DeepLinkHandler under DeepLinkResolver, so both types
    // resolve to the same instance.
    single {
        DeepLinkHandler(
            userRepository = get(),
            signupRepository = get(),
            appState = get(),
            appConfigHolder = get(),
            deepLinkPersonalDataDecryptionHelper = get(),
        )
    } bind DeepLinkResolver::class
}
