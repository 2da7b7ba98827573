/*
 * Supplies a LiveDataOwner on demand. Each call fetches the Koin scope of the component callbacks
 * and resolves the type there, passing the qualifier and parameters through unchanged.
 */
package de.talrato.c24

import org.koin.core.parameter.ParametersHolder
import android.content.ComponentCallbacks
import de.talrato.c24.base.util.LiveDataOwner
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope

public class LiveDataOwnerProvider(
  val callbacks: ComponentCallbacks,
  val qualifier: Qualifier?,
  val parametersProvider: (() -> ParametersHolder)?
) : () -> Any? {
  override fun invoke(): Any? {
    val scope = callbacks.getKoinScope()
    return scope.get(LiveDataOwner::class, qualifier, parametersProvider)
  }
}
