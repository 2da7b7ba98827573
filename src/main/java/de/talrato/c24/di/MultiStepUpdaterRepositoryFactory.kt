/*
 * Provides MultiStepUpdaterRepositoryImpl as a Koin definition, assembled from seven dependencies
 * resolved from the scope. One of them is the MultiStepProcessManager that
 * MultiStepProcessManagerFactory builds.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.bankconnections.BankConnectionsRepository
import de.talrato.c24.base.data.bankconnections.FinDataNetworkService
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.multibanking.base.data.multistepprocessmanager.MultiStepProcessManager
import de.talrato.c24.multibanking.base.data.repository.BankImportRepository
import de.talrato.c24.multibanking.base.data.repository.BankUpdateRepository
import de.talrato.c24.multibanking.base.data.repository.MultiStepUpdaterRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin `single` definition providing the [MultiStepUpdaterRepositoryImpl].
 */
object MultiStepUpdaterRepositoryFactory : (Scope, ParametersHolder) -> MultiStepUpdaterRepositoryImpl {
  /**
   * Each get names its type explicitly, so lookup goes by the registered type rather than the
   * parameter name. For example, the TokenProvider is passed as tokenReceiver and
   * PluralStringResources as textProvider. The return type is inferred as the concrete
   * implementation, not an interface.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder) =
    MultiStepUpdaterRepositoryImpl(
      networkService = scope.get<FinDataNetworkService>(),
      tokenReceiver = scope.get<TokenProvider>(),
      bankUpdateRepository = scope.get<BankUpdateRepository>(),
      bankImportRepository = scope.get<BankImportRepository>(),
      multiStepProcessManager = scope.get<MultiStepProcessManager>(),
      bankConnectionsRepository = scope.get<BankConnectionsRepository>(),
      textProvider = scope.get<PluralStringResources>()
    )
}
