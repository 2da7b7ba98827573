/*
 * Koin definition that builds a PinResetWithUserUseCase from the scope. The first argument is
 * requested by the explicit PinResetDataSource key, and the second by the type of its constructor
 * parameter.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.data.pinreset.PinResetDataSource
import de.talrato.c24.security.usecases.PinResetWithUserUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PinResetRepositoryUseCaseFactory2 : Function2<Scope, ParametersHolder, PinResetWithUserUseCase> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): PinResetWithUserUseCase {
        return PinResetWithUserUseCase(
            scope.get(clazz = PinResetDataSource::class),
            scope.get()
        )
    }
}
