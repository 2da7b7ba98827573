/*
 * Options block for a Koin definition that also binds it to RecurringTransactionsRepository, so
 * lookups by that interface resolve this definition.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.recurringTransactions.RecurringTransactionsRepository
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.dsl.bind

/**
 * bind registers the interface as a secondary type of the definition.
 */
val RecurringTransactionsSingleBinding: BeanDefinition<out RecurringTransactionsRepository>.() -> Unit = { bind<RecurringTransactionsRepository>() }
