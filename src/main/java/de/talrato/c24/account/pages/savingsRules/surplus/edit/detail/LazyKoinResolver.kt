/*
 * Looks up a LoadingStateOwner each time it is invoked; nothing is cached, so it suits a lazy
 * initializer that calls it once.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.edit.detail

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import de.talrato.c24.base.util.LoadingStateOwner
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves the LoadingStateOwner from the Koin scope of the given component.
@OptIn(KoinInternalApi::class)
class LazyKoinResolver(
    val callbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: (() -> ParametersHolder)?
) : () -> LoadingStateOwner {
    override fun invoke(): LoadingStateOwner {
        // The qualifier selects a named definition, and the parameters lambda, when present, runs
        // only at lookup time; getKoinScope needs the KoinInternalApi opt-in above.
        return callbacks.getKoinScope().get(LoadingStateOwner::class, qualifier, parameters)
    }
}
