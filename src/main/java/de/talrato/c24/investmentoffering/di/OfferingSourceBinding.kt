/*
 * Appends InvestmentAccountService to the bean's secondary types, so the same instance also
 * resolves when that type is requested.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.data.InvestmentAccountService
import org.koin.core.definition.BeanDefinition

internal val OfferingSourceBinding: BeanDefinition<*>.() -> Unit = {
  secondaryTypes = secondaryTypes + InvestmentAccountService::class
}
