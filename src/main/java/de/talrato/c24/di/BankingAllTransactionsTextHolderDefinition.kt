/*
 * Builds a BankingAllTransactionsTextHolder from the PluralStringResources held by the requesting
 * scope. Any passed parameters are ignored.
 */
package de.talrato.c24.di

import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.pages.banking.allTransactions.BankingAllTransactionsTextHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BankingAllTransactionsTextHolderDefinition : (Scope, ParametersHolder) -> BankingAllTransactionsTextHolder {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = BankingAllTransactionsTextHolder(scope.get<PluralStringResources>())
}
