package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.address.viewmodel.AccountAddressViewModel
import org.koin.dsl.ScopeDSL

/** Scope body that registers the account address view model as a factory. */
val AddressViewModelModule: ScopeDSL.() -> Unit = {
    factory<AccountAddressViewModel>(definition = AddressViewModelDefinition())
}
