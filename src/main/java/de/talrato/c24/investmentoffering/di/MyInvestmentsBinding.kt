package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.data.InvestmentIdentService
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.dsl.bind

/**
 * Lets the bound definition also be injected as InvestmentIdentService.
 */
internal val MyInvestmentsBinding: BeanDefinition<*>.() -> Unit = {
  bind<InvestmentIdentService>()
}
