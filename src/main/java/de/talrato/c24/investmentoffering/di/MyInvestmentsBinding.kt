/*
 * Bean definition option that also exposes the bound instance as InvestmentIdentService and keeps
 * any secondary types already declared.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.data.InvestmentIdentService
import org.koin.core.definition.BeanDefinition

internal val MyInvestmentsBinding: BeanDefinition<*>.() -> Unit = {
  secondaryTypes = secondaryTypes + InvestmentIdentService::class
}
