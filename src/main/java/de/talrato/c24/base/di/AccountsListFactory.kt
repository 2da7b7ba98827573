/*
 * Hands Koin a BankAccountFlagChecker backed by the bank account repository found in the calling
 * scope.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.accounts.BankAccountFlagChecker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * As a Function2 of Scope and ParametersHolder, the object has the same shape as a Koin definition
 * lambda.
 */
public object AccountsListFactory : Function2<Scope, ParametersHolder, BankAccountFlagChecker> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BankAccountFlagChecker =
        BankAccountFlagChecker(
            bankAccountRepository = scope.get()
        )
}
