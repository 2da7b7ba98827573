/*
 * Creates the CardPinEncryptor from coroutine dispatchers and a crash reporter, both taken from
 * the Koin scope.
 */
package de.talrato.c24.security.di

import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.security.encryption.CardPinEncryptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin single definition that builds the [CardPinEncryptor].
 */
object CardPinEncryptorDefinition : (Scope, ParametersHolder) -> CardPinEncryptor {
  /**
   * Parameters are ignored. Registered as a single, this runs once, on first resolution.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): CardPinEncryptor = CardPinEncryptor(scope.get<CoroutineDispatchers>(), scope.get<CrashReporter>())
}
