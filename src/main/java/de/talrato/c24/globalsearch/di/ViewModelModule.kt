package de.talrato.c24.globalsearch.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The search view model, declared in the GlobalSearchFragment scope.
 */
object ViewModelModule {
    @JvmField
    val module: Module = module {
        includes(GlobalSearchModule2)
    }
}
