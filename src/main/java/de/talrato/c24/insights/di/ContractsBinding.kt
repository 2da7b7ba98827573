package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.contracts.ContractsRepository
import org.koin.core.definition.BeanDefinition

// Also registers the definition under ContractsRepository.
val ContractsBinding: BeanDefinition<*>.() -> Unit = {
    secondaryTypes += ContractsRepository::class
}
