package de.talrato.c24.globalsearch.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The search use cases (sources, history, pocket search, cache expiry).
 */
object UseCaseModule {
    @JvmField
    val module: Module = module {
        includes(GlobalSearchUseCaseModule)
    }
}
