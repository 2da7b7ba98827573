/*
 * Builds the view model that verifies a phone number during an unpaired change, resolving eleven
 * collaborators by type from Koin.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.unpairedphonenumberchange.phonenumberverification.viewmodel.UnpairedPhoneNumberVerificationViewModel
import org.koin.core.definition.Definition

/**
 * Each dependency must already be declared in this scope or a scope it links to. A missing one
 * makes Koin throw when the view model is first requested.
 */
val PhoneNumberVerificationViewModelFactory2: Definition<UnpairedPhoneNumberVerificationViewModel> = {
    UnpairedPhoneNumberVerificationViewModel(
        app = get(),
        userRepository = get(),
        unpairedPhoneNumberChangeRepository = get(),
        crashUtils = get(),
        schedulerProvider = get(),
        timeSynchronizer = get(),
        smsRetrieverClient = get(),
        tempBlockHandler = get(),
        securityNavigationDelegate = get(),
        helpCenterNavigationHelper = get(),
        zendeskData = get()
    )
}
