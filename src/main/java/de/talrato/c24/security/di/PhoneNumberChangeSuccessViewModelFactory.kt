/*
 * Builds the success view model for an unpaired phone number change, resolving its navigation
 * delegate, application and text provider from Koin.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.unpairedphonenumberchange.success.viewmodel.UnpairedPhoneNumberChangeSuccessViewModel
import org.koin.core.definition.Definition

val PhoneNumberChangeSuccessViewModelFactory: Definition<UnpairedPhoneNumberChangeSuccessViewModel> = {
    UnpairedPhoneNumberChangeSuccessViewModel(
        navigationDelegate = get(),
        app = get(),
        textProvider = get()
    )
}
