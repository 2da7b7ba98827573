/*
 * Scope DSL block that, when applied inside a Koin scope, registers ContractTransactionsViewModel
 * with TransactionsViewModelDefinition as its builder.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.pages.contracts.transactions.viewmodel.ContractTransactionsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/** Scope declarations registering [ContractTransactionsViewModel] as a factory. */
object TransactionsScopeModule : (ScopeDSL) -> Unit {
    override fun invoke(scopeDsl: ScopeDSL) {
        // The registration belongs to whichever scope declaration applies this block.
        scopeDsl.viewModel<ContractTransactionsViewModel>(definition = TransactionsViewModelDefinition())
    }
}
