/*
 * Resolves a LoadingStateOwner from the owner's Koin scope on every call, forwarding the stored
 * qualifier and optional parameter producer unchanged.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.detail

import android.content.ComponentCallbacks
import de.talrato.c24.base.util.LoadingStateOwner
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope

internal class RoundingUpBindingProvider(
    owner: ComponentCallbacks,
    qualifier: Qualifier?,
    parameters: (() -> ParametersHolder)?
) : () -> LoadingStateOwner {
    private val owner = owner
    private val qualifier = qualifier
    private val parameters = parameters

    /**
     * Each invoke repeats the scope lookup, so instance identity follows the Koin definition.
     */
    override fun invoke(): LoadingStateOwner = owner.getKoinScope().get(
        LoadingStateOwner::class, qualifier,
        parameters
    )
}
