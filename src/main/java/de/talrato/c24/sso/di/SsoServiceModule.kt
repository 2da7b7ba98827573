/*
 * Koin module holding one Retrofit-generated SsoService singleton for the whole container.
 */
package de.talrato.c24.sso.di

import de.talrato.c24.sso.service.SsoService
import org.koin.dsl.module

val SsoServiceModule = module {
    single<SsoService>(definition = SsoServiceFactory)
}
