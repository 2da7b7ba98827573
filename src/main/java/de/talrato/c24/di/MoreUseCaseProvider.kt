/*
 * Builds a RecurringTransactionsNavigator from the RecurringTransactionsRepository and the
 * AppNavigator found in the Koin scope, passing the AppNavigator as its navigationDelegate. The
 * call parameters are unused, and scope.get throws if either binding is absent.
 */
package de.talrato.c24.di

import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.insights.data.recurringTransactions.RecurringTransactionsRepository
import de.talrato.c24.pages.more.useCase.RecurringTransactionsNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MoreUseCaseProvider : Function2<Scope, ParametersHolder, RecurringTransactionsNavigator> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RecurringTransactionsNavigator {
        return RecurringTransactionsNavigator(
            recurringTransactionsRepository = scope.get<RecurringTransactionsRepository>(),
            navigationDelegate = scope.get<AppNavigator>(),
        )
    }
}
