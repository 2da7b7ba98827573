/*
 * Factory function that builds a new SaveAccountUseCase on every call, using the SignUpRepository
 * resolved from the given scope. Any passed parameters are ignored.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.data.SignUpRepository
import de.talrato.c24.signup.usecase.SaveAccountUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SignUpUseCaseDefinition : (Scope, ParametersHolder) -> SaveAccountUseCase {
  override fun invoke(
    `$this$factory`: Scope,
    it: ParametersHolder,
  ) =
    SaveAccountUseCase(
      signUpRepository = `$this$factory`.get(qualifier = null,
          clazz = SignUpRepository::class)
    )
}
