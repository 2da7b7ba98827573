/*
 * Returns a new ContractStatusUseCase on each call, built on the ContractStore resolved in the
 * Koin scope. A definition extended with ContractDataBinding can provide that store.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.analysis.useCase.contract.ContractStatusUseCase
import de.talrato.c24.insights.data.contracts.ContractStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ContractDataUseCaseFactory : Function2<Scope, ParametersHolder, Any?> {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
    return ContractStatusUseCase(scope.get(ContractStore::class, null, null))
  }
}
