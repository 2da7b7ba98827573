/*
 * Registers AccountPlanChangeAddressViewModel as a Koin view model in whatever scope applies this
 * block, with construction delegated to AddressChangeViewModelFactory.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.accountPlanChange.addressChange.viewmodel.AccountPlanChangeAddressViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val AddressChangeModule: ScopeDSL.() -> Unit = {
    viewModel<AccountPlanChangeAddressViewModel>(definition = AddressChangeViewModelFactory)
}
