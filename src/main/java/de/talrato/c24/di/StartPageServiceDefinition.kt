/*
 * Supplies StartPageService as a Retrofit-generated implementation built from the shared Retrofit
 * instance.
 */
package de.talrato.c24.di

import de.talrato.c24.base.startPage.StartPageService
import org.koin.core.definition.Definition
import retrofit2.Retrofit
import retrofit2.create

val StartPageServiceDefinition: Definition<StartPageService> = { get<Retrofit>().create<StartPageService>() }
