/*
 * Module setup lambda that includes six Koin modules and registers a single VibratorProvider,
 * which ApplicationHelperFactory creates once and every later lookup shares.
 */
package de.talrato.c24.security.di

import org.koin.core.module.Module

val SecurityModule2: Module.() -> Unit = {
    includes(
        DeepLinkKoinModules.module,
        InformationKoinModules.module,
        EncryptionKoinModules.module,
        SecurityKoinModules.module,
        NavigationKoinModules.module,
        CardDetailKoinModules.module,
    )
    single(definition = ApplicationHelperFactory())
}
