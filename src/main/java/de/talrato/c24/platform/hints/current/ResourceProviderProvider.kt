/*
 * Looks up StringResources lazily. Each invoke reads the Koin scope of the given component
 * callbacks and fetches the instance with the stored qualifier and parameters.
 */
package de.talrato.c24.platform.hints.current

import android.content.ComponentCallbacks
import de.talrato.c24.base.util.StringResources
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [StringResources] from the Koin scope of [callbacks].
 */
class ResourceProviderProvider(
    val callbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?
) : () -> Any? {
    override fun invoke(): Any? {
        val scope = callbacks.getKoinScope()
        // The qualifier and parameters go straight to the scope lookup; a null qualifier or null
        // parameters are passed through unchanged.
        return scope.get(StringResources::class, qualifier, parameters)
    }
}
