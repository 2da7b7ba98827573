/*
 * Defers fetching LoadingStateOwner from Koin until invoked. Each invoke asks the scope of the
 * stored component callbacks and forwards the qualifier and parameter block unchanged, even when
 * null.
 */
package de.talrato.c24

import android.content.ComponentCallbacks
import de.talrato.c24.base.util.LoadingStateOwner
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class KoinDependencyProviderFour(
    val callbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val block: (() -> ParametersHolder)?,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? =
        callbacks.getKoinScope().get(LoadingStateOwner::class, qualifier, block)
}
