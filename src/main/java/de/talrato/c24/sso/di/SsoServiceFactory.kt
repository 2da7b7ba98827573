/*
 * Koin definition that asks the container's Retrofit instance to generate the SsoService API
 * implementation.
 */
package de.talrato.c24.sso.di

import de.talrato.c24.sso.service.SsoService
import org.koin.core.definition.Definition
import retrofit2.Retrofit

val SsoServiceFactory: Definition<SsoService> = {
    get<Retrofit>().create(SsoService::class.java)
}
