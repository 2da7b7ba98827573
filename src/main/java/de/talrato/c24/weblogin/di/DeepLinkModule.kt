package de.talrato.c24.weblogin.di

import org.koin.core.module.Module

/**
 * The web login feature's root declaration, loaded by the app start through WebLoginCoreModule:
 * it includes the service, repository, navigation and fragment-scope modules of the feature.
 */
internal object DeepLinkModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.includes(
            WebLoginSuccessModule.module,
            WebLoginNavigationModule.module,
            WebLoginPinModule.module,
            WebLoginSessionModule.module,
        )
    }
}
