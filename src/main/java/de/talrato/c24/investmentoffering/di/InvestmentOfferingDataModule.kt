/*
 * Declares six singleton repository definitions, each built by its own definition object and given
 * further options, such as extra type bindings, through withOptions. Because they are single, Koin
 * creates each repository once on first request and then hands the same instance to every
 * consumer.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.data.InvestmentOfferingPayInRepositoryImpl
import de.talrato.c24.investmentoffering.data.InvestmentOfferingRepository
import de.talrato.c24.investmentoffering.data.InvestmentRelegiIdentRepositoryImpl
import de.talrato.c24.investmentoffering.data.TerminationRepositoryImpl
import de.talrato.c24.investmentoffering.pages.residentPermitLegi.data.ResidentPermitRepositoryImpl
import de.talrato.c24.investmentoffering.pages.sofortIdent.data.InvestmentSofortIdentRepositoryImpl
import org.koin.core.module.dsl.withOptions
import org.koin.dsl.module

/**
 * Registers the investment offering repositories as singletons
 */
val InvestmentOfferingDataModule = module {
    // Only this definition is typed by an interface; the other five are typed by their
    // implementation classes, so resolving those by any other type depends on what their
    // withOptions blocks bind.
    single<InvestmentOfferingRepository>(definition = InvestmentOfferingDataFactory()) withOptions PortfolioRepositoryBinding
    // InvestmentRepositoryFactory is passed as it stands rather than constructed, unlike the other
    // definitions, so it must already be a definition function value.
    single<InvestmentRelegiIdentRepositoryImpl>(definition = InvestmentRepositoryFactory) withOptions MyInvestmentsBinding
    single<ResidentPermitRepositoryImpl>(definition = ResidentPermitRepositoryDefinition()) withOptions ResidentPermitBindingConfig
    single<InvestmentSofortIdentRepositoryImpl>(definition = SofortIdentRepositoryDefinition()) withOptions SofortIdentBindingConfig
    single<InvestmentOfferingPayInRepositoryImpl>(definition = InvestmentOfferingRepositoryDefinition()) withOptions OfferingSourceBinding
    single<TerminationRepositoryImpl>(definition = TerminationRepositoryDefinition()) withOptions OfferingStoreBinding
}
