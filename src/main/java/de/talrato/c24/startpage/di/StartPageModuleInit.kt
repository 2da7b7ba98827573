/*
 * Aggregating Koin module that includes the repository, use-case, mapper and navigation modules
 * under one reference.
 */
package de.talrato.c24.startpage.di

import org.koin.dsl.module

@Suppress("unused")
object StartPageModuleInit {
    @JvmField
    val instance = module {
        includes(
            RepositoryModule.module,
            UseCaseModule.module,
            MapperModule2.module,
            NavigationModule.module
        )
    }
}
