package de.talrato.c24.insights.di

import de.talrato.c24.base.data.contracts.ContractsFetcher
import org.koin.core.definition.BeanDefinition

// Also registers the definition under the base package's contracts repository, ContractsFetcher.
val ContractsBinding: BeanDefinition<*>.() -> Unit = {
    secondaryTypes += ContractsFetcher::class
}
