package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.InsightsDataSource
import org.koin.core.definition.BeanDefinition

// Also registers the definition under InsightsDataSource.
val HealthDataBinding: BeanDefinition<*>.() -> Unit = {
    secondaryTypes += InsightsDataSource::class
}
