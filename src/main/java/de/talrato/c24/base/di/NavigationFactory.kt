/*
 * Creates a TransactionNavigationHandler from the AppNavigator and the AccountStateResolver in the
 * Koin scope. CoreModule2 registers it as a factory, so each lookup runs this code again.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.banking.bankAccount.useCases.AccountStateResolver
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.TransactionNavigationHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NavigationFactory : Function2<Scope, ParametersHolder, TransactionNavigationHandler> {
    /**
     * ParametersHolder is unused, and a missing navigator or resolver definition makes get throw.
     */
    override operator fun invoke(`$this$factory`: Scope, it: ParametersHolder): TransactionNavigationHandler =
        TransactionNavigationHandler(`$this$factory`.get<AppNavigator>(), `$this$factory`.get<AccountStateResolver>(), )
}
