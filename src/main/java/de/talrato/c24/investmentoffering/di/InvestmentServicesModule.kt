/*
 * Registers five service types as Koin singletons. Each definition hands construction to a factory
 * function, passing the Koin scope and the parameters supplied at first resolution.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.data.InvestmentOfferingService
import de.talrato.c24.investmentoffering.data.InvestmentOfferingTerminationService
import de.talrato.c24.investmentoffering.data.InvestmentRelegiService
import de.talrato.c24.investmentoffering.pages.residentPermitLegi.data.InvestmentResidentPermitService
import de.talrato.c24.investmentoffering.pages.sofortIdent.data.InvestmentSofortIdentService
import org.koin.core.module.Module

/**
 * Because these are single definitions, each factory runs once and later lookups reuse that
 * instance. Parameters given on those later lookups therefore have no effect.
 */
internal val InvestmentServicesModule: Module.() -> Unit = {
  single<InvestmentOfferingService> {
    InvestmentOfferingServiceFactory(this, it)
  }

  single<InvestmentRelegiService> {
    InvestmentRelegiServiceFactory(this, it)
  }

  single<InvestmentResidentPermitService> {
    ResidentPermitServiceFactory(this, it)
  }

  single<InvestmentSofortIdentService> {
    SofortIdentServiceFactory(this, it)
  }

  single<InvestmentOfferingTerminationService> {
    TerminationServiceFactory(this, it)
  }
}
