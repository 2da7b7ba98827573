/*
 * Wraps a Koin lookup as a no-argument function. Each call resolves StateController from the scope
 * tied to the given component callbacks and passes along the stored qualifier and parameter block.
 */
package de.talrato.c24

import android.content.ComponentCallbacks
import de.talrato.c24.base.util.StateController
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class KoinDependencyProviderFive(
    val callbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val block: (() -> ParametersHolder)?,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? =
        callbacks.getKoinScope().get(StateController::class, qualifier, block)
}
