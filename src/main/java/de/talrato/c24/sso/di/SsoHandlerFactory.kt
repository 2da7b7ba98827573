/*
 * Koin definition that builds the SSO status provider on top of the SsoRepository binding from the
 * container.
 */
package de.talrato.c24.sso.di

import de.talrato.c24.sso.handler.SsoStatusProvider
import de.talrato.c24.sso.repository.SsoRepository
import org.koin.core.definition.Definition

val SsoHandlerFactory: Definition<SsoStatusProvider> = {
    SsoStatusProvider(get<SsoRepository>())
}
