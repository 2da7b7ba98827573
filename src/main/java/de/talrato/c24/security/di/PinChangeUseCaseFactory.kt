/*
 * Koin definition that produces a PinChangeUseCase. It looks up the single dependency under the
 * explicit PinChangeDataSource class key rather than by inferred type, and ignores the parameters.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.data.pinchange.PinChangeDataSource
import de.talrato.c24.security.usecases.pinchange.PinChangeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PinChangeUseCaseFactory : Function2<Scope, ParametersHolder, PinChangeUseCase> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): PinChangeUseCase {
        return PinChangeUseCase(scope.get(clazz = PinChangeDataSource::class))
    }
}
