package de.talrato.c24.kws.di

import org.koin.core.module.Module

/**
 * The account change (KWS) feature's root declaration, loaded by the app start through
 * DetailsKoinModule: KwsMainModule includes the five modules below and adds the deep link
 * resolver.
 */
internal object DetailsModuleDeclaration : (Module) -> Unit {
    override fun invoke(module: Module) = KwsMainModule(module)
}

/**
 * The fragment scopes of the KWS screens with their view models.
 */
internal object ListModuleDeclaration : (Module) -> Unit {
    override fun invoke(module: Module) = FragmentRegistrationModule(module)
}

/**
 * The KWS repositories (account change submissions and C24 KWS processes).
 */
internal object ResultModuleDeclaration : (Module) -> Unit {
    override fun invoke(module: Module) = module.includes(KwsRepositoryModule.module)
}

/**
 * The two Retrofit services of the KWS feature.
 */
internal object ServiceModuleDeclaration : (Module) -> Unit {
    override fun invoke(module: Module) = module.includes(KwsServiceModule.module)
}

/**
 * The KWS navigator.
 */
internal object WebViewModuleDeclaration : (Module) -> Unit {
    override fun invoke(module: Module) = NavigationModule(module)
}

/**
 * The KWS use cases, interactors and data managers.
 */
internal object AccountChangeModuleDeclaration : (Module) -> Unit {
    override fun invoke(module: Module) = module.includes(KwsFactoryModule.module)
}
