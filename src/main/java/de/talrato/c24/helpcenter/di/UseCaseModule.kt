package de.talrato.c24.helpcenter.di

import org.koin.core.module.Module

/**
 * The help center repositories (built once from HelpCenterRepositoryModule).
 */
object UseCaseModule {
    @JvmField
    val module: Module = HelpCenterRepositoryModule
}
