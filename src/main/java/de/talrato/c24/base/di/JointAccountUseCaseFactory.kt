/*
 * Builds a JointAccountDataSource on top of the BankAccountRepository from the Koin scope. Lookup
 * parameters are ignored, so every lookup creates the same wiring.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.usecases.accounts.joint.JointAccountDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class JointAccountUseCaseFactory : Function2<Scope, ParametersHolder, JointAccountDataSource> {
    override operator fun invoke(`$this$factory`: Scope, it: ParametersHolder): JointAccountDataSource =
        JointAccountDataSource(`$this$factory`.get<BankAccountRepository>(), )
}
