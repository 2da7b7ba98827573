/*
 * Builds the PIN change repository for Koin from three positional lookups, each typed by its
 * constructor parameter.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.data.pinchange.PinChangeRepository
import org.koin.core.definition.Definition

val PinChangeServiceDefinition: Definition<PinChangeRepository> = {
    PinChangeRepository(get(), get(), get())
}
