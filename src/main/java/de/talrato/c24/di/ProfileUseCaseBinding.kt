/*
 * Appends ProfileLoader to a bean definition's secondary types while keeping any types already
 * listed, so lookups by ProfileLoader also find the definition.
 */
package de.talrato.c24.di

import de.talrato.c24.base.usecases.profile.ProfileLoader
import org.koin.core.definition.BeanDefinition

object ProfileUseCaseBinding : Function1<BeanDefinition<*>, Unit> by { beanDefinition: BeanDefinition<*> ->
    // Also expose the definition under ProfileLoader.
    beanDefinition.secondaryTypes = beanDefinition.secondaryTypes + ProfileLoader::class
}
