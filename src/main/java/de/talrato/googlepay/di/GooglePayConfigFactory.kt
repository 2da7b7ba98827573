/*
 * Koin definition that supplies the existing GooglePayInstance singleton rather than building a
 * new object.
 */
package de.talrato.googlepay.di

import de.talrato.googlepay.GooglePayInstance

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GooglePayConfigFactory : Lambda<GooglePayInstance>(2), Function2<Scope, ParametersHolder, GooglePayInstance> {
    override fun invoke(scope: Scope, it: ParametersHolder): GooglePayInstance {
        // The scope and parameters are ignored.
        return GooglePayInstance.INSTANCE
    }
}
