/*
 * Koin definition that builds a TransactionDataManager with its textProvider resolved from the
 * scope. Injection parameters are ignored.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.interestCenter.accountTransaction.dataManager.TransactionDataManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AccountTransactionDataManagerDefinition : (Scope, ParametersHolder) -> TransactionDataManager {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        TransactionDataManager(textProvider = scope.get())
}
