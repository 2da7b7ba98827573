package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.topCompanies.TopCompaniesDataSource
import org.koin.core.definition.BeanDefinition

/** Definition options that additionally bind the definition to [TopCompaniesDataSource]. */
object TopCompaniesSingleBinding2 : (BeanDefinition<*>) -> Unit {
    override fun invoke(definition: BeanDefinition<*>) {
        // Adds TopCompaniesDataSource as an extra lookup type and keeps the secondary types
        // already set.
        definition.secondaryTypes = definition.secondaryTypes + TopCompaniesDataSource::class
    }
}
