/*
 * Koin definition function that builds SalarySplitEditViewModel from seven explicitly typed scope
 * lookups: the application, the navigator, plural string resources, and four salary-split and
 * savings-rule collaborators. Parameters passed at the call site are ignored.
 */
package de.talrato.c24.account.di

import android.app.Application
import de.talrato.c24.account.pages.savingsRules.salarySplit.edit.useCase.SalarySplitEditUseCase
import de.talrato.c24.account.pages.savingsRules.salarySplit.edit.viewModel.SalarySplitEditViewModel
import de.talrato.c24.account.pages.savingsRules.salarySplit.generic.target.useCase.SalarySplitRuleResolver
import de.talrato.c24.account.pages.savingsRules.salarySplit.generic.target.useCase.SalarySplitTargetUseCase
import de.talrato.c24.account.pages.savingsRules.useCases.SavingsRuleRepositoryUseCase
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.PluralStringResources
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * This is a class rather than an object, so whoever registers it must supply an instance as the
 * definition.
 */
class SalarySplitEditViewModelFactory : (Scope, ParametersHolder) -> SalarySplitEditViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SalarySplitEditViewModel {
        // Each lookup names its type, so a missing binding fails at that lookup by name. The
        // positional order must still match the SalarySplitEditViewModel constructor, from
        // Application first to SavingsRuleRepositoryUseCase last.
        return SalarySplitEditViewModel(
            scope.get<Application>(),
            scope.get<AppNavigator>(),
            scope.get<PluralStringResources>(),
            scope.get<SalarySplitTargetUseCase>(),
            scope.get<SalarySplitRuleResolver>(),
            scope.get<SalarySplitEditUseCase>(),
            scope.get<SavingsRuleRepositoryUseCase>()
        )
    }
}
