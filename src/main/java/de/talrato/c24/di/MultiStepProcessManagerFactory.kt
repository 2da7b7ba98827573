/*
 * Builds the MultiStepProcessManager implementation for Koin by resolving all ten of its
 * constructor dependencies from the scope. Callers see only the MultiStepProcessManager interface.
 */
package de.talrato.c24.di

import de.talrato.c24.multibanking.base.data.multistepprocessmanager.MultiStepProcessManager
import de.talrato.c24.multibanking.base.data.multistepprocessmanager.MultiStepProcessManagerImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * A factory object for creating instances of the [MultiStepProcessManager].
 */
object MultiStepProcessManagerFactory : (Scope, ParametersHolder) -> MultiStepProcessManager {
  /**
   * Returning the interface type lets the definition be registered under MultiStepProcessManager,
   * which MultiStepUpdaterRepositoryFactory resolves by that type. Each argument's type is
   * inferred from its named parameter, and creation fails if any one of them is not registered.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): MultiStepProcessManager =
    MultiStepProcessManagerImpl(
      contractsBaseRepository = scope.get(),
      financialDataBaseRepository = scope.get(),
      schedulerProvider = scope.get(),
      cacheControlAccess = scope.get(),
      multiStepWebSocketClient = scope.get(),
      requestExternalBankingAccountUseCase = scope.get(),
      requestAllTransactionsUseCase = scope.get(),
      userProcessRepository = scope.get(),
      bankConnectionsRepository = scope.get(),
      requestRecurringTransactionsUseCase = scope.get()
    )
}
