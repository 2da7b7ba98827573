package de.talrato.c24.helpcenter.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The help center use cases, built once from HelpCenterUseCaseModule's declaration.
 */
object ViewModelModule {
    @JvmField
    val module: Module = module(false, HelpCenterUseCaseModule.instance)
}
