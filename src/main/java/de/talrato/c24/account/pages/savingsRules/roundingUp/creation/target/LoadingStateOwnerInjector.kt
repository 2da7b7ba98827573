/*
 * Resolves a LoadingStateOwner from the Koin scope of the given component on every call,
 * forwarding the optional qualifier and parameter producer as they are.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.target

import android.content.ComponentCallbacks
import de.talrato.c24.base.util.LoadingStateOwner
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class LoadingStateOwnerInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<LoadingStateOwner> {
    override fun invoke(): LoadingStateOwner {
        // Nothing is kept between calls; each invocation repeats the scope lookup.
        return callbacks.getKoinScope().get(LoadingStateOwner::class, qualifier, parameters)
    }
}
