/*
 * Koin definition creating a new SsoUnlinkHandlerRegistry, which takes no constructor
 * dependencies.
 */
package de.talrato.c24.sso.di

import de.talrato.c24.sso.repository.SsoUnlinkHandlerRegistry
import org.koin.core.definition.Definition

val SsoUnlinkRepositoryFactory: Definition<SsoUnlinkHandlerRegistry> = {
    SsoUnlinkHandlerRegistry()
}
