/*
 * Registers SSO implementations under the base-layer types SsoAuthRepository, SsoSessionRefresher
 * and SsoLoginHandler.
 */
package de.talrato.c24.sso.di

import de.talrato.c24.base.data.sso.SsoAuthRepository
import de.talrato.c24.base.usecases.sso.SsoLoginHandler
import de.talrato.c24.base.usecases.sso.SsoSessionRefresher
import org.koin.dsl.module

/**
 * Module providing bindings for the SSO feature
 */
val ssoModule = module {
    // single keeps one SsoAuthRepository instance for the whole Koin application.
    single<SsoAuthRepository>(definition = SsoHandlerFactory)

    // factory creates a new use case on every resolution, so callers never share an instance.
    factory<SsoSessionRefresher>(definition = SsoAuthUseCaseFactory)
    factory<SsoLoginHandler>(definition = SsoStatusUseCaseFactory)
}
