/*
 * Captures a component, an optional qualifier and an optional parameter factory, and turns them
 * into a FlowProvider lookup each time the function is called. The arity 0 passed to Lambda
 * matches the zero-argument Function0.
 */
package de.talrato.c24

import android.content.ComponentCallbacks
import de.talrato.c24.base.util.FlowProvider
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Lazily resolves a [FlowProvider] from the Koin scope of the given component.
 */
class KoinGetFlowProviderLambda(private val componentCallbacks: ComponentCallbacks,
                                private val qualifier: Qualifier?,
                                private val parameters: Function0<ParametersHolder>?) :
    Lambda<FlowProvider>(0), Function0<FlowProvider> {
    /**
     * Each call resolves again from the component's Koin scope; whether the same instance returns
     * depends on the definition, and a missing one makes get throw.
     */
    override fun invoke(): FlowProvider {
        return componentCallbacks.getKoinScope().get(FlowProvider::class, qualifier, parameters)
    }
}
