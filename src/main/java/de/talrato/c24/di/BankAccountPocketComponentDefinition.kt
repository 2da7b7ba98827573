/*
 * Builds a BankAccountPocketComponent from the scope's BankAccountRepository and PocketRepository,
 * ignoring any passed parameters.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.usecase.BankAccountPocketComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Unlike the neighbouring definitions, this is a class rather than an object, so an instance has
 * to be created wherever it is used as a definition.
 */
class BankAccountPocketComponentDefinition : (Scope, ParametersHolder) -> BankAccountPocketComponent {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = BankAccountPocketComponent(scope.get<BankAccountRepository>(), scope.get<PocketRepository>())
}
