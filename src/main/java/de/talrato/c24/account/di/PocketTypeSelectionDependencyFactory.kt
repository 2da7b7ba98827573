/*
 * Resolves the pocket and bank account repositories and bundles them into
 * PocketTypeSelectionDependencies, returned as Any.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.data.pockets.repository.PocketRepository
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.usecase.PocketTypeSelectionDependencies
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PocketTypeSelectionDependencyFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Both lookups pass no qualifier or parameters, so each type's default definition is used.
        val pocketRepository = scope.get(PocketRepository::class, null, null) as PocketRepository
        val bankAccountRepository = scope.get(BankAccountRepository::class, null, null) as BankAccountRepository
        // The PocketRepository resolved above fills the pocketCreationRepository slot, so that
        // role is served by the same instance.
        return PocketTypeSelectionDependencies(
            pocketCreationRepository = pocketRepository,
            bankAccountRepository = bankAccountRepository,
        )
    }
}
