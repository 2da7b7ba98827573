/*
 * Appends ContractLoader to a bean definition's secondary types and keeps the ones already there,
 * so the bean can also be bound as a ContractLoader.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.base.usecases.contracts.ContractLoader
import org.koin.core.definition.BeanDefinition

object AddContractsBinding : (BeanDefinition<*>) -> Unit {
    override fun invoke(beanDefinition: BeanDefinition<*>) {
        beanDefinition.secondaryTypes = (beanDefinition.secondaryTypes + ContractLoader::class)
    }
}
