package de.talrato.c24.insights.di

import de.talrato.c24.base.navigation.DeepLinkNavigator
import org.koin.core.definition.BeanDefinition

// Also registers the definition under DeepLinkNavigator, so the contract deep links reach
// ContractNavigationHandler.
val ContractNavigationOptions: BeanDefinition<*>.() -> Unit = {
    secondaryTypes += DeepLinkNavigator::class
}
