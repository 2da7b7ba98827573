package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.contracts.ContractStore
import org.koin.core.definition.BeanDefinition

// Also registers the definition under ContractStore.
val ContractDataBinding: BeanDefinition<*>.() -> Unit = {
    secondaryTypes += ContractStore::class
}
