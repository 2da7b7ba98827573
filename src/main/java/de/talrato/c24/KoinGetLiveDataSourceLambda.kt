/*
 * Turns a component, an optional qualifier and an optional parameter factory into a zero-argument
 * function that looks up a LiveDataSource when called.
 */
package de.talrato.c24

import android.content.ComponentCallbacks
import de.talrato.c24.base.util.LiveDataSource
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class KoinGetLiveDataSourceLambda(private val componentCallbacks: ComponentCallbacks,
                                  private val qualifier: Qualifier?,
                                  private val parameters: Function0<ParametersHolder>?) :
    Lambda<LiveDataSource>(0), Function0<LiveDataSource> {
    /**
     * This resolves again on every call, against the component's current Koin scope; if no
     * definition matches, get throws.
     */
    override fun invoke(): LiveDataSource {
        return componentCallbacks.getKoinScope().get(LiveDataSource::class, qualifier, parameters)
    }
}
