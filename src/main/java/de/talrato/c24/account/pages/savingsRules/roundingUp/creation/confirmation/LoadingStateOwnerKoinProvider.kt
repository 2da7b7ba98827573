/*
 * Resolves a LoadingStateOwner from the Koin scope of the given component each time it is invoked.
 * The optional qualifier and parameter definition are passed through to that lookup.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.confirmation

import android.content.ComponentCallbacks
import de.talrato.c24.base.util.LoadingStateOwner
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [LoadingStateOwner] from the Koin scope of the given component.
 */
class LoadingStateOwnerKoinProvider(
    val callbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * The result is typed Any?, so callers must cast it to LoadingStateOwner themselves.
     */
    override fun invoke(): Any? = callbacks.getKoinScope()
        .get(
            LoadingStateOwner::class,
            qualifier,
            parameters
        )
}
