/*
 * Koin module that registers StartPagePersonalizationService as a single, built once by
 * StartPagePersonalizationServiceFactory and then shared by every lookup.
 */
package de.talrato.c24.startpage.di

import de.talrato.c24.startpage.data.personalization.StartPagePersonalizationService
import org.koin.core.module.Module
import org.koin.dsl.module

@Suppress("unused")
object StartPagePersonalizationServiceDefinition {
    @JvmField
    val instance: Module = module {
        single<StartPagePersonalizationService>(definition = StartPagePersonalizationServiceFactory)
    }
}
