/*
 * Supplies Koin with a PromoService that the shared Retrofit instance generates through create().
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.data.PromoService
import org.koin.core.definition.Definition
import retrofit2.Retrofit
import retrofit2.create

val PromoServiceDefinition: Definition<PromoService> = { get<Retrofit>().create() }
