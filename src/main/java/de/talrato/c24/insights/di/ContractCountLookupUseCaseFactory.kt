/*
 * Builds a new ContractCountLookupUseCase on each call from the ContractStore resolved in the
 * given Koin scope. A definition extended with ContractDataBinding can provide that store.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.analysis.useCase.contract.ContractCountLookupUseCase
import de.talrato.c24.insights.data.contracts.ContractStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ContractCountLookupUseCaseFactory : Function2<Scope, ParametersHolder, Any?> {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
    return ContractCountLookupUseCase(scope.get(ContractStore::class, null, null))
  }
}
