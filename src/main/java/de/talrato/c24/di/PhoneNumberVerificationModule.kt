/*
 * Registers PhoneNumberVerificationViewModel through viewModelOf, which resolves every constructor
 * parameter by type from the scope.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.pairing.phonenumberverification.viewmodel.PhoneNumberVerificationViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.ScopeDSL

val PhoneNumberVerificationModule: ScopeDSL.() -> Unit = {
    viewModelOf(::PhoneNumberVerificationViewModel)
}
