/*
 * Registers one shared InvestmentOfferingNavigator per Koin container, built by
 * NavigationDelegateFactory, when the lambda runs against a Module.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.navigation.InvestmentOfferingNavigator
import org.koin.core.module.Module

val NavigationModule: Module.() -> Unit = {
    single<InvestmentOfferingNavigator>(definition = NavigationDelegateFactory())
}
