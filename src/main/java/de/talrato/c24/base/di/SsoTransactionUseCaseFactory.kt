/*
 * Wires an SsoConnectionUseCase to the SsoAuthRepository resolved from the Koin scope. Call-time
 * parameters are ignored.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.sso.SsoAuthRepository
import de.talrato.c24.base.usecases.transaction.SsoConnectionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SsoTransactionUseCaseFactory : Function2<Scope, ParametersHolder, SsoConnectionUseCase> {
    override operator fun invoke(`$this$factory`: Scope, it: ParametersHolder): SsoConnectionUseCase =
        SsoConnectionUseCase(`$this$factory`.get<SsoAuthRepository>(), )
}
