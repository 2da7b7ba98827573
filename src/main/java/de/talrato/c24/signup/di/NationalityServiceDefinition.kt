/*
 * Supplies Koin with a NationalityService that the shared Retrofit instance generates from the
 * interface through create().
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.personalinformation.data.NationalityService
import org.koin.core.definition.Definition
import retrofit2.Retrofit
import retrofit2.create

val NationalityServiceDefinition: Definition<NationalityService> = { get<Retrofit>().create() }
