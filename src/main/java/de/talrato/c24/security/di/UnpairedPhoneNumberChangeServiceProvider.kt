/*
 * Koin definition that gives out UnpairedPhoneNumberChangeService. It takes the container's
 * Retrofit instance and has it build an implementation of that service interface.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.data.unpairedphonenumberchange.UnpairedPhoneNumberChangeService
import org.koin.core.definition.Definition
import retrofit2.Retrofit

internal val UnpairedPhoneNumberChangeServiceProvider: Definition<UnpairedPhoneNumberChangeService> = {
    this.get<Retrofit>().create(UnpairedPhoneNumberChangeService::class.java)
}
