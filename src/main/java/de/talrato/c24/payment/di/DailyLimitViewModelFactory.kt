/*
 * Builds the IndividualDailyLimitViewModel for Koin from five scope bindings, with the factory's
 * own return type already the view model and parameters ignored.
 */
package de.talrato.c24.payment.di

import android.app.Application
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.payment.credittransferlimit.data.IndividualDailyLimitRepository
import de.talrato.c24.payment.credittransferlimit.dailylimit.viewmodel.IndividualDailyLimitViewModel
import de.talrato.c24.payment.navigation.PaymentNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DailyLimitViewModelFactory : Function2<Scope, ParametersHolder, IndividualDailyLimitViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): IndividualDailyLimitViewModel {
        // Explicit type arguments fix each lookup: navigationDelegate is resolved as the
        // AppNavigator binding and paymentNavigationDelegate as the PaymentNavigator binding, so
        // those two must be bound under exactly those types.
        return IndividualDailyLimitViewModel(
            app = scope.get<Application>(),
            bankAccountRepository = scope.get<BankAccountRepository>(),
            dailyLimitRepository = scope.get<IndividualDailyLimitRepository>(),
            navigationDelegate = scope.get<AppNavigator>(),
            paymentNavigationDelegate = scope.get<PaymentNavigator>()
        )
    }
}
