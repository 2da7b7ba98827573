/*
 * Resolves a LoadingStateOwner from Koin only when the function is invoked, not when the provider
 * is built.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.confirmation

import android.content.ComponentCallbacks
import de.talrato.c24.base.util.LoadingStateOwner
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class ComponentServiceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> LoadingStateOwner {
    /**
     * Looks the value up in the Koin scope of the given component callbacks and passes the
     * optional qualifier and parameters through; Koin throws if no matching definition exists.
     */
    override fun invoke(): LoadingStateOwner =
        callbacks.getKoinScope().get(LoadingStateOwner::class, qualifier, parameters)
}
