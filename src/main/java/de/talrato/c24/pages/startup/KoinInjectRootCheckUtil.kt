/*
 * Resolves SessionController from Koin through the given component, qualifier and optional
 * parameters on each invoke; whether the same instance comes back depends on its Koin definition.
 */
package de.talrato.c24.pages.startup

import android.content.ComponentCallbacks
import de.talrato.c24.base.util.SessionController
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class KoinInjectRootCheckUtil(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameter: (() -> ParametersHolder)?
) : Function0<SessionController> {
    override fun invoke(): SessionController {
        return callbacks.get<SessionController>(qualifier, parameter)
    }
}
