/*
 * Adds FinancialDataFetcher as a secondary type, so this bean can also be resolved as
 * FinancialDataFetcher.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.base.data.financialData.FinancialDataFetcher
import org.koin.core.definition.BeanDefinition

object FinancialDataSingleOfBinding : (BeanDefinition<*>) -> Unit {
    override fun invoke(bd: BeanDefinition<*>) {
        bd.secondaryTypes += FinancialDataFetcher::class
    }
}
