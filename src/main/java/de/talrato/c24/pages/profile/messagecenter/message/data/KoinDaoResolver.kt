/*
 * Acts as a function that looks up a MessageCenterDao from Koin each time it is called, not when
 * it is built, and passes the qualifier and parameters supplier straight to that lookup.
 */
package de.talrato.c24.pages.profile.messagecenter.message.data

import de.talrato.c24.base.data.messagecenter.dao.MessageCenterDao
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class KoinDaoResolver(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> MessageCenterDao {
    override fun invoke(): MessageCenterDao {
        // A component with its own scope resolves from that scope; any other component uses the
        // Koin root scope.
        val scope = if (component is KoinScopeComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }
        return scope.get(MessageCenterDao::class, qualifier, parameters)
    }
}
