/*
 * Builds the address-change view model for an account plan change as a Koin definition lambda that
 * a scope resolves on demand.
 */
package de.talrato.c24.account.di

import android.app.Application
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.accountPlanChange.addressChange.viewmodel.AccountPlanChangeAddressViewModel
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.user.address.AddressRepository
import de.talrato.c24.base.navigation.AppNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The ParametersHolder is never read, so values passed at injection have no effect. The untyped
 * get() for accountNavigationDelegate resolves by the constructor's declared parameter type.
 */
val AddressChangeViewModelFactory: Scope.(ParametersHolder) -> AccountPlanChangeAddressViewModel = {
    AccountPlanChangeAddressViewModel(
        app = get<Application>(),
        addressRepository = get<AddressRepository>(),
        bankAccountRepository = get<BankAccountRepository>(),
        navigationDelegate = get<AppNavigator>(),
        accountNavigationDelegate = get(),
    )
}
