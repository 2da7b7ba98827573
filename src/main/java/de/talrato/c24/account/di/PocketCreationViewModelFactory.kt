/*
 * Builds a PocketCreationInteractor from four scope-resolved dependencies, each typed by its
 * constructor parameter; the result is returned as Any and the parameters holder is ignored.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.pockets.pocketCreation.PocketCreationInteractor
import de.talrato.c24.account.data.pockets.repository.PocketRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PocketCreationViewModelFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = PocketCreationInteractor(
        pocketRepository = scope.get(),
        pocketCreationRepository = scope.get(),
        requestDataForPocketCreationUseCase = scope.get(),
        getPocketCreationDataUseCase = scope.get(),
    )
}
