/*
 * Wraps the scope's PocketRepository in a PocketTypeSelectionRepositoryHolder, passed positionally
 * as the holder's first constructor argument.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.data.pockets.repository.PocketRepository
import de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.usecase.PocketTypeSelectionRepositoryHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PocketTypeSelectionUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Looked up with no qualifier or parameters, so the default PocketRepository definition is
        // used; if none exists, Koin throws.
        val pocketRepository = scope.get(PocketRepository::class, null, null) as PocketRepository
        return PocketTypeSelectionRepositoryHolder(pocketRepository)
    }
}
