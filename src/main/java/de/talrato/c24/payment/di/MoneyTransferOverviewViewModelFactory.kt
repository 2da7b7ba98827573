/*
 * Builds the money transfer overview bottom sheet view model for Koin. It first resolves six
 * dependencies by explicit type from the scope, then passes them by parameter name. Call-site
 * parameters are ignored.
 */
package de.talrato.c24.payment.di

import android.app.Application
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.usecases.accounts.AccountPlanUseCase
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.base.util.LoadingStateOwner
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferRepository
import de.talrato.c24.payment.moneytransfer.overview.bottomsheet.viewmodel.MoneyTransferOverviewBottomSheetViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class MoneyTransferOverviewViewModelFactory : Function2<Scope, ParametersHolder, MoneyTransferOverviewBottomSheetViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): MoneyTransferOverviewBottomSheetViewModel {
        // The explicit type arguments fix what each lookup asks for, independent of the
        // constructor's declared parameter types.
        val application = scope.get<Application>()
        val moneytransferrepository = scope.get<MoneyTransferRepository>()
        val appnavigator = scope.get<AppNavigator>()
        val loadingstateowner = scope.get<LoadingStateOwner>()
        val dateprovider = scope.get<DateProvider>()
        val accountplanusecase = scope.get<AccountPlanUseCase>()
        // Named arguments decide which resolved value fills which parameter. For example, the
        // LoadingStateOwner goes to navigationGraphHelper and the DateProvider to
        // calendarProvider, so renaming a parameter breaks this call at compile time.
        return MoneyTransferOverviewBottomSheetViewModel(
            app = application,
            moneyTransferRepository = moneytransferrepository,
            navigationDelegate = appnavigator,
            navigationGraphHelper = loadingstateowner,
            calendarProvider = dateprovider,
            getCurrentAccountPlanUseCase = accountplanusecase
        )
    }
}
