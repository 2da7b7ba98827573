/*
 * Builds a ClosureConsequenceNavigator around the AccountNavigator bound in the given Koin scope.
 * The call parameters are ignored, and scope.get throws if no AccountNavigator is bound.
 */
package de.talrato.c24.di

import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.closure.consequences.navigation.ClosureConsequenceNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ClosureConsequencesNavigatorProvider : Function2<Scope, ParametersHolder, ClosureConsequenceNavigator> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ClosureConsequenceNavigator {
        return ClosureConsequenceNavigator(
            accountNavigator = scope.get<AccountNavigator>(),
        )
    }
}
