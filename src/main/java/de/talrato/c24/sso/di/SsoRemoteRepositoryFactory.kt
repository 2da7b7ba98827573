/*
 * Koin definition constructing the SSO repository implementation from six dependencies resolved by
 * constructor parameter type.
 */
package de.talrato.c24.sso.di

import de.talrato.c24.sso.repository.SsoRepositoryImpl
import org.koin.core.definition.Definition

val SsoRemoteRepositoryFactory: Definition<SsoRepositoryImpl> = {
    SsoRepositoryImpl(get(), get(), get(), get(), get(), get())
}
