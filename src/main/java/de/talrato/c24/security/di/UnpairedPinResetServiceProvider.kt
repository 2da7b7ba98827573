/*
 * Koin definition that gives out UnpairedPinResetService by having the container's Retrofit
 * instance build an implementation of the interface.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.data.unpairedpinreset.UnpairedPinResetService
import org.koin.core.definition.Definition
import retrofit2.Retrofit

internal val UnpairedPinResetServiceProvider: Definition<UnpairedPinResetService> = {
    this.get<Retrofit>().create(UnpairedPinResetService::class.java)
}
