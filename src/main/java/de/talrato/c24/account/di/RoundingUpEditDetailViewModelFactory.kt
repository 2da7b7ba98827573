/*
 * Koin definition for RoundingUpRuleEditDetailViewModel that resolves its eight dependencies from
 * the scope by parameter type, among them the card, account, edit-rule and delete-rule use cases.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.roundingUp.edit.detail.viewModel.RoundingUpRuleEditDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RoundingUpEditDetailViewModelFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        // Being a class rather than an object, it has to be instantiated before it can be
        // registered. The injection parameters in p2 are not read.
        return RoundingUpRuleEditDetailViewModel(
            app = p1.get(),
            navigationDelegate = p1.get(),
            accountNavigationDelegate = p1.get(),
            getCardUseCase = p1.get(),
            getAccountUseCase = p1.get(),
            textProvider = p1.get(),
            editRoundingUpRuleUseCase = p1.get(),
            deleteRoundingUpRuleUseCase = p1.get(),
        )
    }
}
