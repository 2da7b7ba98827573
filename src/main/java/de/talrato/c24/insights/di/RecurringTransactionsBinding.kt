/*
 * Appends RecurringTransactionsApi to a definition's secondary types, so resolving that type
 * yields the same bean.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.base.data.recurringtransactions.RecurringTransactionsApi
import org.koin.core.definition.BeanDefinition

val RecurringTransactionsBinding: BeanDefinition<*>.() -> Unit = {
    secondaryTypes += RecurringTransactionsApi::class
}
