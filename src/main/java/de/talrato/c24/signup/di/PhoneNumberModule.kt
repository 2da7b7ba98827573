package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.signup.phonenumber.viewmodel.SignUpPhoneNumberViewModel
import org.koin.dsl.ScopeDSL

/** Scope body that registers the sign-up phone number view model as a factory. */
val phoneNumberModule: ScopeDSL.() -> Unit = {
    factory<SignUpPhoneNumberViewModel>(definition = PhoneNumberViewModelFactory())
}
