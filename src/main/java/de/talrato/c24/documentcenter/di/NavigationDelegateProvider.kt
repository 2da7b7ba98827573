package de.talrato.c24.documentcenter.di

import de.talrato.c24.documentcenter.navigation.DocumentCenterNavigationDelegateImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin provider of the [DocumentCenterNavigationDelegateImpl].
 */
internal val NavigationDelegateProvider: Scope.(ParametersHolder) -> DocumentCenterNavigationDelegateImpl = {
    DocumentCenterNavigationDelegateImpl(
        navigationChannelHolder = get()
    )
}
