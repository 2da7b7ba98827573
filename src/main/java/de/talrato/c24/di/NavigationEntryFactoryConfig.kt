/*
 * Adds HomeNavigationHandler to a Koin bean definition's secondary types, so lookups by that type
 * also reach this definition.
 */
package de.talrato.c24.di

import de.talrato.c24.base.navigation.HomeNavigationHandler
import org.koin.core.definition.BeanDefinition

// Binds the definition additionally to HomeNavigationHandler.
object NavigationEntryFactoryConfig : Function1<BeanDefinition<*>, Unit> {
    override fun invoke(definition: BeanDefinition<*>) {
        definition.secondaryTypes += HomeNavigationHandler::class
    }
}
