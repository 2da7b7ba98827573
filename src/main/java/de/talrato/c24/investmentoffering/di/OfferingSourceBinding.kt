package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.data.InvestmentAccountService
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.dsl.bind

/**
 * Applied to a definition so it also resolves as InvestmentAccountService.
 */
internal val OfferingSourceBinding: BeanDefinition<*>.() -> Unit = {
  bind<InvestmentAccountService>()
}
