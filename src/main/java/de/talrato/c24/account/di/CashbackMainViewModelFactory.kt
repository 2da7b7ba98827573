/*
 * Builds a CashbackMainViewModel for Koin from three dependencies resolved in the calling scope:
 * the Application, the unqualified AppNavigator and the unqualified BankAccountRepository.
 */
package de.talrato.c24.account.di

import android.app.Application
import de.talrato.c24.account.pages.cashback.main.viewmodel.CashbackMainViewModel
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.navigation.AppNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Declared as an object, so one stateless instance serves every resolution; each invoke still
 * returns a new view model.
 */
object CashbackMainViewModelFactory : Function2<Scope, ParametersHolder, CashbackMainViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): CashbackMainViewModel {
        return CashbackMainViewModel(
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
            bankAccountRepository = p1.get(
                qualifier = null,
                parameters = null,
                clazz = BankAccountRepository::class
            )
        )
    }
}
