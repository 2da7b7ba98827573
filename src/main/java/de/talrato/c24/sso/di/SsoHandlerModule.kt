package de.talrato.c24.sso.di

import de.talrato.c24.base.data.sso.SsoAuthRepository
import org.koin.dsl.module

/**
 * The SSO status handler, registered under the SsoAuthRepository interface it implements.
 */
val SsoHandlerModule = module {
    single<SsoAuthRepository>(definition = SsoHandlerFactory)
}
