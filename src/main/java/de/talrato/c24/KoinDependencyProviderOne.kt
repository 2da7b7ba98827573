/*
 * Resolves TabVisibilityController lazily from Koin. The lookup happens on every invoke, not at
 * construction, against the scope of the given callbacks, with the stored qualifier and optional
 * parameter block.
 */
package de.talrato.c24

import android.content.ComponentCallbacks
import de.talrato.c24.base.util.TabVisibilityController
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class KoinDependencyProviderOne(
    val callbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val block: (() -> ParametersHolder)?,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? =
        callbacks.getKoinScope().get(TabVisibilityController::class, qualifier, block)
}
