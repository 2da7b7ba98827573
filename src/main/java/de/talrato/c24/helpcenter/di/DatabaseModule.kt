package de.talrato.c24.helpcenter.di

import org.koin.core.module.Module

/**
 * The help center's Retrofit services (built once from HelpCenterServicesModule).
 */
object DatabaseModule {
    @JvmField
    val module: Module = HelpCenterServicesModule
}
