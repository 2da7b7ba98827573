/*
 * Koin definition that builds a PocketCreationNavigationHelper from three navigators resolved in
 * the scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.pockets.pocketCreation.PocketCreationNavigationHelper
import de.talrato.c24.base.navigation.AppNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PocketCreationFactory : Function2<Scope, ParametersHolder, PocketCreationNavigationHelper> {
    /**
     * There are two distinct AccountNavigator types, one from the account navigation package and
     * one from the base navigation package. Each is fully qualified so that it resolves to its own
     * definition, and the argument order must match the constructor.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) =
        PocketCreationNavigationHelper(
            scope.get<de.talrato.c24.account.navigation.AccountNavigator>(),
            scope.get<AppNavigator>(),
            scope.get<de.talrato.c24.base.navigation.AccountNavigator>()
        )
}
