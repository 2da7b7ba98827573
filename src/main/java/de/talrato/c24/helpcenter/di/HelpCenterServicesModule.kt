/*
 * Declares the help center and Chatty services as singletons typed by their interfaces, delegating
 * construction to definition functions given the Koin scope and parameters.
 */
package de.talrato.c24.helpcenter.di

import de.talrato.c24.helpcenter.data.service.ChattyService
import de.talrato.c24.helpcenter.data.service.HelpCenterService
import org.koin.dsl.module

/**
 * The help center services module
 */
val HelpCenterServicesModule = module {

    single<HelpCenterService> {
        // As a single, only the parameters passed at the first resolution are used, because later
        // lookups reuse the cached instance.
        HelpCenterServiceDefinition(this, it)
    }

    single<ChattyService> {
        ChattyServiceDefinition(this, it)
    }
}
