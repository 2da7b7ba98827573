/*
 * Koin definition that creates an UnpairedPinResetCompleteUseCase from two scope lookups. The
 * first uses the explicit UnpairedPinResetDataSource key, and the second the type of its
 * constructor parameter; the call parameters are ignored.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.data.unpairedpinreset.UnpairedPinResetDataSource
import de.talrato.c24.security.usecases.UnpairedPinResetCompleteUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UnpairedPinResetUseCaseFactory3 : Function2<Scope, ParametersHolder, UnpairedPinResetCompleteUseCase> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): UnpairedPinResetCompleteUseCase {
        return UnpairedPinResetCompleteUseCase(
            scope.get(clazz = UnpairedPinResetDataSource::class),
            scope.get()
        )
    }
}
