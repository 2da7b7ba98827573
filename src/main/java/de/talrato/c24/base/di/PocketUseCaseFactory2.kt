/*
 * Builds a RequestPocketsUseCase around the PocketRepository resolved from the Koin scope. Lookup
 * parameters are ignored.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.base.usecases.pocket.RequestPocketsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PocketUseCaseFactory2 : Function2<Scope, ParametersHolder, RequestPocketsUseCase> {
    override operator fun invoke(`$this$factory`: Scope, it: ParametersHolder): RequestPocketsUseCase =
        RequestPocketsUseCase(`$this$factory`.get<PocketRepository>(), )
}
