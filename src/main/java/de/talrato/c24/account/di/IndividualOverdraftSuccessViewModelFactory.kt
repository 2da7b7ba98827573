/*
 * Creates an OverdraftSuccessViewModel for Koin by resolving the Application, the unqualified
 * AppNavigator and the unqualified BankAccountRepository from the calling scope, in that order.
 */
package de.talrato.c24.account.di

import android.app.Application
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.account.pages.individualOverdraft.success.viewModel.OverdraftSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * As an object it is a single shared, stateless instance, which lets the matching definition pass
 * it by reference instead of constructing it.
 */
object IndividualOverdraftSuccessViewModelFactory : Function2<Scope, ParametersHolder, OverdraftSuccessViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): OverdraftSuccessViewModel {
        return OverdraftSuccessViewModel(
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
