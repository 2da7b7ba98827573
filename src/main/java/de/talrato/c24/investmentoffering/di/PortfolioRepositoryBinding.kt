package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.data.InvestmentOfferingRepository2
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.dsl.bind

/**
 * Makes the bound definition also resolvable as InvestmentOfferingRepository2.
 */
internal val PortfolioRepositoryBinding: BeanDefinition<*>.() -> Unit = {
  bind<InvestmentOfferingRepository2>()
}
