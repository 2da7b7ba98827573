/*
 * Koin definition function that wraps the Android Context resolved from the scope in a resource
 * provider.
 */
package de.talrato.c24.di

import android.content.Context
import de.talrato.c24.base.util.AndroidResourceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("FunctionName")
internal object ContextUtilDefinition2 : (Scope, ParametersHolder) -> AndroidResourceProvider {
  /**
   * scope.get throws when no Context definition is reachable from this scope; a new provider is
   * built per call.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): AndroidResourceProvider =
    AndroidResourceProvider(scope.get<Context>())
}
