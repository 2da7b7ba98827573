/*
 * Builds an AccountCardAssignmentViewModel for Koin from four dependencies resolved in the given
 * scope. The parameters holder is never read, so the result depends only on the scope's bindings.
 */
package de.talrato.c24.account.di

import android.app.Application
import de.talrato.c24.account.pages.accountcardaccountassignment.viewmodel.AccountCardAssignmentViewModel
import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.data.cardassignment.CardAssignmentDao
import de.talrato.c24.base.navigation.AppNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AccountCardAccountAssignmentViewModelDefinition : (Scope, ParametersHolder) -> AccountCardAssignmentViewModel {
    override fun invoke(scope: Scope, it: ParametersHolder): AccountCardAssignmentViewModel {
        // Dependencies are resolved in this order, then passed in constructor order
        val application: Application = scope.get()
        val appNavigator: AppNavigator = scope.get()
        val cardAssignmentDao: CardAssignmentDao = scope.get()
        val accountStateHolder: AccountStateHolder = scope.get()
        // The DAO is passed before the navigator, the reverse of the order they are resolved in
        // above. The explicit local types keep each lookup tied to its argument.
        return AccountCardAssignmentViewModel(application, cardAssignmentDao, appNavigator, accountStateHolder)
    }
}
