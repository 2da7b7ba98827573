/*
 * Resolves a LoadingStateOwner from the Koin scope tied to the given component, passing the
 * optional qualifier and parameter factory through unchanged.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.amount

import android.content.ComponentCallbacks
import de.talrato.c24.base.util.LoadingStateOwner
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class KoinLazyInjector(
  private val componentCallbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?
) {

  /**
   * Each call asks the scope again; whether the same instance comes back depends on how it is
   * registered in Koin.
   */
  operator fun invoke(): LoadingStateOwner =
    componentCallbacks.getKoinScope().get(LoadingStateOwner::class, qualifier, parameters)
}
