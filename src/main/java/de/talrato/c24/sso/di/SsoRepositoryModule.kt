/*
 * Koin module exposing the repository implementation as one shared SsoRepository singleton.
 */
package de.talrato.c24.sso.di

import de.talrato.c24.sso.repository.SsoRepository
import org.koin.dsl.module

val SsoRepositoryModule = module {
    single<SsoRepository>(definition = SsoRemoteRepositoryFactory)
}
