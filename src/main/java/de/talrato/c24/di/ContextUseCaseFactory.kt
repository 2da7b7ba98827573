/*
 * Constructs a ShareFileIntentChecker from the Context resolved in the Koin scope; the lookup
 * throws if the scope has no Context definition.
 */
package de.talrato.c24.di

import android.content.Context
import de.talrato.c24.usecase.ShareFileIntentChecker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContextUseCaseFactory : (Scope, ParametersHolder) -> ShareFileIntentChecker {
  override fun invoke(scope: Scope, parameters: ParametersHolder): ShareFileIntentChecker =
    ShareFileIntentChecker(scope.get<Context>())
}
