/*
 * Koin definition callback that adds ContractListRepository to a bean's secondary types, keeping
 * any earlier ones, so that bean also resolves when that type is requested.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.contracts.ContractListRepository
import org.koin.core.definition.BeanDefinition

internal object ContractsBindingDefinition : Function1<BeanDefinition<*>, Unit> {
    override fun invoke(it: BeanDefinition<*>) {
        it.secondaryTypes = it.secondaryTypes + ContractListRepository::class
    }
}
