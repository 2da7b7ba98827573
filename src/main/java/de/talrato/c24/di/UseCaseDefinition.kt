/*
 * Builds a TransactionQueryUseCase from the TransactionRepository bound in the Koin scope. Because
 * this is a class and not an object, each registration has to construct its own instance of it.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.transaction.TransactionRepository
import de.talrato.c24.usecase.TransactionQueryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UseCaseDefinition : Function2<Scope, ParametersHolder,
    TransactionQueryUseCase> {
  override fun invoke(p1: Scope, p2: ParametersHolder): TransactionQueryUseCase = TransactionQueryUseCase(p1.get(clazz = TransactionRepository::class,
      qualifier = null, parameters = null))
}
