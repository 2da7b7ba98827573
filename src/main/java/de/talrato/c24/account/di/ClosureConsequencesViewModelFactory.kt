/*
 * Creates the account closure consequences view model for Koin. Nine dependencies are looked up
 * from the given scope by type and then passed positionally to the constructor. Call-time
 * parameters are never read, so each instance is built only from scope bindings. Because the
 * object implements Function2, it can be handed to Koin directly as a definition.
 */
package de.talrato.c24.account.di

import android.app.Application
import de.talrato.c24.account.data.accountPlanChange.useCase.AccountPlanChangeUseCase
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.closure.consequences.datamanager.ClosureConsequenceDataManager
import de.talrato.c24.account.pages.closure.consequences.navigation.ClosureConsequencesNavigator
import de.talrato.c24.account.pages.closure.consequences.viewmodel.AccountClosureConsequencesViewModel
import de.talrato.c24.account.pages.closure.data.AccountClosureRepository
import de.talrato.c24.account.pages.closure.useCases.AccountClosureStatusUseCase
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.navigation.AppNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ClosureConsequencesViewModelFactory : Function2<Scope, ParametersHolder, AccountClosureConsequencesViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AccountClosureConsequencesViewModel {
        // Lookups run in declaration order, and any unbound type throws from scope.get before the
        // view model is constructed.
        val application = scope.get<Application>()
        val appNavigator = scope.get<AppNavigator>()
        val dataSource = scope.get<ClosureConsequenceDataManager>()
        val accountClosureRepository = scope.get<AccountClosureRepository>()
        val bankAccountRepository = scope.get<BankAccountRepository>()
        val accountNavigator = scope.get<AccountNavigator>()
        val accountClosureStatusUseCase = scope.get<AccountClosureStatusUseCase>()
        val closureConsequencesNavigator = scope.get<ClosureConsequencesNavigator>()
        val accountPlanChangeUseCase = scope.get<AccountPlanChangeUseCase>()
        // Arguments are positional and do not follow the lookup order above: accountNavigator goes
        // third and dataSource fourth. Any change to the constructor's parameter order must be
        // mirrored here.
        return AccountClosureConsequencesViewModel(
            application,
            appNavigator,
            accountNavigator,
            dataSource,
            accountClosureRepository,
            accountClosureStatusUseCase,
            bankAccountRepository,
            closureConsequencesNavigator,
            accountPlanChangeUseCase,
        )
    }
}
