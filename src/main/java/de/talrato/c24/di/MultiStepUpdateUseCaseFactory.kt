/*
 * Koin provider that builds a ResumeMultiStepProcessUseCase from one dependency resolved in the
 * calling scope.
 */
package de.talrato.c24.di

import de.talrato.c24.usecase.ResumeMultiStepProcessUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val MultiStepUpdateUseCaseFactory: (Scope, ParametersHolder) -> ResumeMultiStepProcessUseCase = { scope, _ ->
  ResumeMultiStepProcessUseCase(
    scope.get()
  )
}
