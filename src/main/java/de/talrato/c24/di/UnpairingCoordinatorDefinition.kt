/*
 * Assembles an UnpairingRepositoryImpl from the UnpairingService, SessionPreferences and
 * TokenProvider bound in the Koin scope. Passed parameters are ignored.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.SessionPreferences
import de.talrato.c24.base.data.unpairing.UnpairingRepositoryImpl
import de.talrato.c24.base.data.unpairing.UnpairingService
import de.talrato.c24.base.util.TokenProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UnpairingCoordinatorDefinition : Function2<Scope, ParametersHolder,
    UnpairingRepositoryImpl> {
  override fun invoke(p1: Scope, p2: ParametersHolder): UnpairingRepositoryImpl {
    val service = p1.get<UnpairingService>(clazz = UnpairingService::class, qualifier = null, parameters = null)
    val sessionPreferences = p1.get<SessionPreferences>(clazz = SessionPreferences::class, qualifier = null, parameters = null)
    val tokenProvider = p1.get<TokenProvider>(clazz = TokenProvider::class, qualifier = null, parameters = null)
    // The token provider goes second and the session preferences third, the reverse of the order
    // they are resolved in above.
    return UnpairingRepositoryImpl(service, tokenProvider, sessionPreferences)
  }
}
