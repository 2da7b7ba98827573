/*
 * Turns a component, an optional qualifier and an optional parameter factory into a zero-argument
 * function that looks up a LiveDataProvider when called.
 */
package de.talrato.c24

import android.content.ComponentCallbacks
import de.talrato.c24.base.util.LiveDataProvider
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class KoinGetLiveDataProviderLambda(private val componentCallbacks: ComponentCallbacks,
                                    private val qualifier: Qualifier?,
                                    private val parameters: Function0<ParametersHolder>?) :
    Lambda<LiveDataProvider>(0), Function0<LiveDataProvider> {
    /**
     * This resolves again on every call, against the component's current Koin scope; if no
     * definition matches, get throws.
     */
    override fun invoke(): LiveDataProvider {
        return componentCallbacks.getKoinScope().get(LiveDataProvider::class, qualifier, parameters)
    }
}
