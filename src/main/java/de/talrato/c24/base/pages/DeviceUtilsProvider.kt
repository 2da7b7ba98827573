/*
 * Function object that, when invoked, resolves DeviceUtils from the component's Koin scope using
 * the qualifier and parameters given at construction.
 */
package de.talrato.c24.base.pages

import android.content.ComponentCallbacks
import de.talrato.c24.base.util.DeviceUtils
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Resolves the [DeviceUtils] from the Koin scope of the given component.
 */
class DeviceUtilsProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<DeviceUtils> {
    override fun invoke(): DeviceUtils {
        val scope: Scope = callbacks.getKoinScope()
        // Koin throws if no matching DeviceUtils definition can be reached from that scope.
        return scope.get(DeviceUtils::class, qualifier, parameters)
    }
}
