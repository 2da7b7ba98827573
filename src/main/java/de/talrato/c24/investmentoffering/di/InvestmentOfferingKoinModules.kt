package de.talrato.c24.investmentoffering.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The investment offering's Koin modules, each built once from its declaration in this package;
 * InvestmentOfferingModule2 includes them all.
 */
val UseCaseKoinModule: Module = module(false, InvestmentOfferingDataModule2)

val ViewModelKoinModule: Module = SearchAdapterModule

val ScreenKoinModule: Module = module(false, NavigationModule)

val PresentationKoinModule: Module = module(false, InvestmentServicesModule)

val NetworkKoinModule: Module = InvestmentOfferingDataModule

val CoreKoinModule: Module = investmentOfferingModule

val RepositoryKoinModule: Module = module(false, InvestmentOfferingFragmentsModule())
