/*
 * Registers one shared GlobalSearchService that Retrofit creates from the interface.
 */
package de.talrato.c24.globalsearch.di

import de.talrato.c24.globalsearch.data.GlobalSearchService
import org.koin.dsl.module
import retrofit2.Retrofit

val GlobalSearchServiceModule = module {
    single<GlobalSearchService> { get<Retrofit>().create(GlobalSearchService::class.java) }
}
