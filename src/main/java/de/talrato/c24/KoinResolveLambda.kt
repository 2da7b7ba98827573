/*
 * Resolves an AccountFetcher from the Koin scope of the given component, passing through the
 * optional qualifier and parameters provider. The lookup happens only when invoked, so it can back
 * a lazy property.
 */
package de.talrato.c24

import android.content.ComponentCallbacks
import de.talrato.c24.base.data.AccountFetcher
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class KoinResolveLambda(
  val callbacks: ComponentCallbacks,
  val qualifier: Qualifier?,
  val parametersProvider: (() -> ParametersHolder)?,
) : () -> AccountFetcher {
  override fun invoke(): AccountFetcher = callbacks.getKoinScope().get(AccountFetcher::class, qualifier, parametersProvider)
}
