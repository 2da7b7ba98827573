/*
 * Adds InvestmentOfferingRepository2 as a secondary type, so the bean can also be injected under
 * that type.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.data.InvestmentOfferingRepository2
import org.koin.core.definition.BeanDefinition

internal val PortfolioRepositoryBinding: BeanDefinition<*>.() -> Unit = {
  secondaryTypes = secondaryTypes + InvestmentOfferingRepository2::class
}
