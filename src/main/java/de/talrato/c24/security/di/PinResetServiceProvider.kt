/*
 * Koin definition that gives out PinResetService. It takes the container's Retrofit instance and
 * has it build an implementation of the service interface.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.data.pinreset.PinResetService
import org.koin.core.definition.Definition
import retrofit2.Retrofit

internal val PinResetServiceProvider: Definition<PinResetService> = {
    this.get<Retrofit>().create(PinResetService::class.java)
}
