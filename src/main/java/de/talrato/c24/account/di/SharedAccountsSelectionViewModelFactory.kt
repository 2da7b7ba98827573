/*
 * Assembles a SharedAccountsSelectionViewModel for Koin from eight dependencies resolved in the
 * calling scope, covering the application, navigation, bank accounts, shared accounts, pockets and
 * a selection data manager. Lookups run in the order the named arguments are written, and the
 * first unresolved one aborts construction with a Koin exception.
 */
package de.talrato.c24.account.di

import android.app.Application
import de.talrato.c24.account.data.sharedAccounts.SharedAccountRepository
import de.talrato.c24.account.pages.sharedAccounts.sharedAccountsSelection.dataManager.SharedAccountsSelectionDataManager
import de.talrato.c24.account.pages.sharedAccounts.sharedAccountsSelection.viewModel.SharedAccountsSelectionViewModel
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.base.navigation.AppNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SharedAccountsSelectionViewModelFactory : Function2<Scope, ParametersHolder, SharedAccountsSelectionViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SharedAccountsSelectionViewModel {
        // Six dependencies are requested by explicit class with no qualifier.
        // requestInternalBankingAccountsUseCase and getBankAccountStateUseCase take their lookup
        // type from the declared constructor parameter via Koin's reified get, so changing those
        // parameter types changes which bean is fetched.
        return SharedAccountsSelectionViewModel(
            app = p1.get(
                qualifier = null,
                parameters = null,
                clazz = Application::class
            ),
            navigationDelegate = p1.get(
                qualifier = null,
                parameters = null,
                clazz = AppNavigator::class
            ),
            requestInternalBankingAccountsUseCase = p1.get(),
            bankAccountRepository = p1.get(
                qualifier = null,
                parameters = null,
                clazz = BankAccountRepository::class
            ),
            sharedAccountRepository = p1.get(
                qualifier = null,
                parameters = null,
                clazz = SharedAccountRepository::class
            ),
            dataManager = p1.get(
                qualifier = null,
                parameters = null,
                clazz = SharedAccountsSelectionDataManager::class
            ),
            pocketRepository = p1.get(
                qualifier = null,
                parameters = null,
                clazz = PocketRepository::class
            ),
            getBankAccountStateUseCase = p1.get(),
        )
    }
}
