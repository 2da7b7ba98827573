/*
 * Builds the DeviceLockPairingUseCase from the account repository, token holder, login job
 * handler, login task runner and dispatchers, all resolved from the Koin scope.
 */
package de.talrato.c24.security.di

import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.loginjobs.LoginJobHandler
import de.talrato.c24.base.loginjobs.LoginTaskRunner
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenHolder
import de.talrato.c24.security.usecases.DeviceLockPairingUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory definition that builds the [DeviceLockPairingUseCase].
 */
class PairingUseCaseFactoryDefinition : (Scope, ParametersHolder) -> DeviceLockPairingUseCase {
  /**
   * Every invoke creates a new use case with the arguments in this constructor order. Supplied
   * parameters play no part.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): DeviceLockPairingUseCase = DeviceLockPairingUseCase(scope.get<AccountRepository>(), scope.get<TokenHolder>(), scope.get<LoginJobHandler>(), scope.get<LoginTaskRunner>(), scope.get<CoroutineDispatchers>())
}
