/*
 * Resolves a HasLiveData instance on demand. Each call looks up the Koin scope of the given
 * component and asks it for that type, using the stored qualifier and parameters.
 */
package de.talrato.c24

import org.koin.core.parameter.ParametersHolder
import android.content.ComponentCallbacks
import de.talrato.c24.base.util.HasLiveData
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope

public class HasLiveDataProvider(
  val callbacks: ComponentCallbacks,
  val qualifier: Qualifier?,
  val parametersProvider: (() -> ParametersHolder)?
) : () -> Any? {
  override fun invoke(): Any? {
    val scope = callbacks.getKoinScope()
    return scope.get(HasLiveData::class, qualifier, parametersProvider)
  }
}
