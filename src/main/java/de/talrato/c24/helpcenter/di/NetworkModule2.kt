package de.talrato.c24.helpcenter.di

import org.koin.core.module.Module

/**
 * The help center feature's root module, loaded by the app start: HelpCenterModule includes the
 * view model, use case, repository and database modules.
 */
object NetworkModule2 {
    @JvmField
    val module: Module = HelpCenterModule
}
