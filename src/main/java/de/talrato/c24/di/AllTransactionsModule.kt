/*
 * Registers the all-transactions screen's dependencies into whatever Koin scope DSL it is applied
 * to, so it must run inside a scope block. One event bus lives per scope, the screen view model is
 * a ViewModel definition, and four aliased component models are factories resolved from the same
 * scope. Any of them that takes a ComponentEventBus therefore receives that scope's single bus.
 */
package de.talrato.c24.di

import de.talrato.c24.base.component.ComponentEventBus
import de.talrato.c24.pages.banking.allTransactions.componentmodels.AllTransactionsViewModel as TransactionsFilterComponentModel
import de.talrato.c24.pages.banking.allTransactions.componentmodels.AccountPocketFlowModel as TransactionsHeaderComponentModel
import de.talrato.c24.pages.banking.allTransactions.componentmodels.AllTransactionsComponentModel as TransactionsListComponentModel
import de.talrato.c24.pages.banking.allTransactions.componentmodels.PlannedTransactionsViewModel as TransactionsSearchComponentModel
import de.talrato.c24.pages.banking.allTransactions.viewmodel.AllTransactionsViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.scopedOf
import org.koin.dsl.ScopeDSL

internal object AllTransactionsModule : (ScopeDSL) -> Unit {
  override fun invoke(scopeDsl: ScopeDSL) {
    // scopedOf keeps one bus per scope instance: repeated gets in one scope return the same
    // object, and a new scope gets a fresh one.
    scopeDsl.scopedOf(::ComponentEventBus)

    scopeDsl.viewModelOf(::AllTransactionsViewModel)

    // factoryOf builds a new instance on every request and resolves each constructor parameter
    // from this scope.
    scopeDsl.factoryOf(::TransactionsHeaderComponentModel)
    scopeDsl.factoryOf(::TransactionsListComponentModel)
    scopeDsl.factoryOf(::TransactionsSearchComponentModel)
    scopeDsl.factoryOf(::TransactionsFilterComponentModel)
  }
}
