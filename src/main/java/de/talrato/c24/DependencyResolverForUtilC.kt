/*
 * Each invoke looks up an AnalyticsTracker in the component's Koin scope, using the stored
 * qualifier and parameters, and returns it as T; the lookup is repeated on every call.
 */
package de.talrato.c24

import android.content.ComponentCallbacks
import de.talrato.c24.base.util.AnalyticsTracker
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class DependencyResolverForUtilC<T>(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parametersProvider: (() -> ParametersHolder)?,
) : () -> T {
    override fun invoke(): T = componentCallbacks.getKoinScope().get(
        AnalyticsTracker::class,
        qualifier,
        parametersProvider,
    )
}
