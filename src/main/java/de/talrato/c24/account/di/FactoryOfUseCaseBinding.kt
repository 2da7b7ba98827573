/*
 * Adds SuspendRefresh to a bean definition's secondary types, letting Koin also resolve that bean
 * as a SuspendRefresh.
 */
package de.talrato.c24.account.di

import de.talrato.c24.base.usecases.SuspendRefresh
import org.koin.core.definition.BeanDefinition

object FactoryOfUseCaseBinding : Function1<BeanDefinition<*>, Unit> {
    override fun invoke(beanDefinition: BeanDefinition<*>) {
        beanDefinition.secondaryTypes += SuspendRefresh::class
    }
}
