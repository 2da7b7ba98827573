/*
 * Builds a RefreshBankAccountsUseCase for Koin from three collaborators resolved in the calling
 * scope. The ParametersHolder is ignored, so values a caller passes at lookup time do not change
 * the result.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.transaction.TransactionRepository
import de.talrato.c24.base.usecases.accounts.RefreshBankAccountsUseCase
import de.talrato.c24.base.usecases.bankconnection.BankConnectionsWriter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AccountUseCaseFactory : Function2<Scope, ParametersHolder, RefreshBankAccountsUseCase> {
    /**
     * Resolves the bank account repository, the transaction repository and the connections writer
     * in constructor order. Koin's get throws if any of them has no definition.
     */
    override operator fun invoke(`$this$factory`: Scope, it: ParametersHolder): RefreshBankAccountsUseCase =
        RefreshBankAccountsUseCase(`$this$factory`.get<BankAccountRepository>(), `$this$factory`.get<TransactionRepository>(), `$this$factory`.get<BankConnectionsWriter>(), )
}
