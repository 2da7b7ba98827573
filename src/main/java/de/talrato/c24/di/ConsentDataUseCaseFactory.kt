package de.talrato.c24.di

import de.talrato.c24.base.usecases.ConsentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for creating an instance of [ConsentUseCase] with necessary dependencies.
 */
class ConsentDataUseCaseFactory : (Scope, ParametersHolder) -> ConsentUseCase {
  /**
   * consentStore is resolved by the type of the named constructor parameter. The parameters are
   * ignored.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): ConsentUseCase =
    ConsentUseCase(consentRepository = scope.get())
}
