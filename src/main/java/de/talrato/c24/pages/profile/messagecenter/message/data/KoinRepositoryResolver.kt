/*
 * Acts as a function that fetches a MessageCenterRepository from Koin on every call, with the
 * stored qualifier and parameters supplier forwarded unchanged to the scope lookup.
 */
package de.talrato.c24.pages.profile.messagecenter.message.data

import de.talrato.c24.base.data.messagecenter.repository.MessageCenterRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class KoinRepositoryResolver(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> MessageCenterRepository {
    override fun invoke(): MessageCenterRepository {
        // A component that owns a scope gets the repository from that scope; every other component
        // gets it from the root scope.
        val scope = if (component is KoinScopeComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }
        return scope.get(MessageCenterRepository::class, qualifier, parameters)
    }
}
