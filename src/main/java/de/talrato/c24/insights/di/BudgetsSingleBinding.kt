package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.budgets.BudgetRepository
import org.koin.core.definition.BeanDefinition

/** Definition options that additionally bind the definition to [BudgetRepository]. */
object BudgetsSingleBinding : (BeanDefinition<*>) -> Unit {
    override fun invoke(definition: BeanDefinition<*>) {
        // Appends rather than replaces, so secondary types set earlier stay bound.
        definition.secondaryTypes = definition.secondaryTypes + BudgetRepository::class
    }
}
