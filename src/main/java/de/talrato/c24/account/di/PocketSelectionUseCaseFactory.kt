/*
 * Koin definition function that gives PocketTypeSelectionRepositoryProvider the PocketRepository
 * from the scope. The parameters holder is not used.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.data.pockets.repository.PocketRepository
import de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.usecase.PocketTypeSelectionRepositoryProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PocketSelectionUseCaseFactory : Function2<Scope, ParametersHolder, PocketTypeSelectionRepositoryProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PocketTypeSelectionRepositoryProvider {
        // This PocketRepository comes from account.data.pockets.repository, not the
        // base.data.pockets type used by PocketCreationUseCaseFactory, so the two factories need
        // separate bindings.
        return PocketTypeSelectionRepositoryProvider(
            scope.get<PocketRepository>()
        )
    }
}
