/*
 * Koin definition that gives out PairingService. It asks the container for its Retrofit instance
 * and has that instance build an implementation of the service interface.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.data.pairing.PairingService
import org.koin.core.definition.Definition
import retrofit2.Retrofit

public val PairingServiceProvider: Definition<PairingService> = {
    get<Retrofit>().create(PairingService::class.java)
}
