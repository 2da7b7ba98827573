/*
 * Koin definition that builds MessageCenterResources from one dependency resolved in the calling
 * scope.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.profile.messagecenter.messagecenter.MessageCenterResources
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MessageCenterViewModelFactory : (Scope, ParametersHolder) -> MessageCenterResources {
    /**
     * The single argument's type comes from the constructor parameter; lookup parameters are
     * ignored, so callers cannot supply it.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) =
        MessageCenterResources(
            scope.get()
        )
}
