package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.pocket.SavePocketsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Creates the [PocketUseCase] from dependencies */
public object PocketUseCaseDefinition : Function2<Scope, ParametersHolder, Any> {
    /**
     * The return type is inferred as PocketUseCase, narrowing the declared Any of Function2.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = SavePocketsUseCase(
        pocketRepository = scope.get(),
        plannedTransactionRepository = scope.get(),
    )
}
