/*
 * Resolves a ProductInfo from the Koin scope of the given component, with an optional qualifier
 * and parameters, for use in a lazy; the result is typed Any?, so callers cast it.
 */
package de.talrato.c24.pages.profile.settings.pushnotifications

import android.content.ComponentCallbacks
import de.talrato.c24.base.util.ProductInfo
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class KoinPropertyInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<Any?> {
    override fun invoke(): Any? {
        return callbacks.getKoinScope().get(
            ProductInfo::class, qualifier, parameters
        )
    }
}
