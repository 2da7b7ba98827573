/*
 * Adds NavigationProvider as a secondary type, so lookups by it reach the decorated bean.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.base.navigation.NavigationProvider
import org.koin.core.definition.BeanDefinition

val NavigationBinding: BeanDefinition<*>.() -> Unit = {
    secondaryTypes += NavigationProvider::class
}
