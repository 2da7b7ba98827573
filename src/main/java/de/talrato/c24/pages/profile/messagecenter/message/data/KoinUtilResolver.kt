/*
 * Acts as a function that resolves CoroutineDispatchers from Koin on each call, forwarding the
 * stored qualifier and parameters supplier to the lookup.
 */
package de.talrato.c24.pages.profile.messagecenter.message.data

import de.talrato.c24.base.util.CoroutineDispatchers
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class KoinUtilResolver(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> CoroutineDispatchers {
    override fun invoke(): CoroutineDispatchers {
        // A scope component uses its own scope; any other component falls back to the Koin root
        // scope.
        val scope = if (component is KoinScopeComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }
        return scope.get(CoroutineDispatchers::class, qualifier, parameters)
    }
}
