package de.talrato.c24.investmentoffering.di

import org.koin.core.module.Module

/**
 * The investment offering feature's root module, loaded by the app start: InvestmentOfferingModule2
 * includes the use case, view model, screen, presentation, network, core and repository modules.
 */
object MapperKoinModule {
    @JvmField
    val module: Module = InvestmentOfferingModule2
}
