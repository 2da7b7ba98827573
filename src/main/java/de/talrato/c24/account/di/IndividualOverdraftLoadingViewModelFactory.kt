/*
 * Resolves five dependencies from the scope and passes them positionally into
 * IndividualOverdraftLoadingViewModel.
 */
package de.talrato.c24.account.di

import android.app.Application
import de.talrato.c24.account.pages.individualOverdraft.loading.viewModel.IndividualOverdraftLoadingViewModel
import de.talrato.c24.base.data.AccountRepository as OldAccountRepository
import de.talrato.c24.base.data.account.AccountRepository
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.navigation.AppNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IndividualOverdraftLoadingViewModelFactory : (Scope, ParametersHolder) -> IndividualOverdraftLoadingViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): IndividualOverdraftLoadingViewModel {
        // Two distinct AccountRepository types are needed, and the import alias
        // OldAccountRepository keeps the base.data one apart from the base.data.account one.
        val application = scope.get<Application>()
        val appNavigator = scope.get<AppNavigator>()
        val accountRepository = scope.get<AccountRepository>()
        val timeProvider = scope.get<TimeProvider>()
        val oldAccountRepository = scope.get<OldAccountRepository>()
        // Arguments are positional, so their order must match the constructor's parameter order;
        // every lookup finishes before construction, so a missing definition fails first.
        return IndividualOverdraftLoadingViewModel(
            application,
            accountRepository,
            appNavigator,
            timeProvider,
            oldAccountRepository,
        )
    }
}
