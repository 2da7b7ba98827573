/*
 * Registers a scoped view-model factory for UnpairedPinPhoneNumberViewModel, whose fourteen
 * constructor arguments are all fetched by type through get() when a screen requests the view
 * model.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.unpairedpinreset.phonenumberverification.viewmodel.UnpairedPinPhoneNumberViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val PhoneNumberVerificationModule2: ScopeDSL.() -> Unit = {
    viewModel {
        // Every dependency here, including the SMS retriever client and the scheduler provider,
        // must already be defined in this scope or a parent, or creating the view model fails.
        UnpairedPinPhoneNumberViewModel(
                app = get(),
                userRepository = get(),
                crashUtils = get(),
                schedulerProvider = get(),
                timeSynchronizer = get(),
                smsRetrieverClient = get(),
                unpairedPinResetRepository = get(),
                tempBlockHandler = get(),
                securityNavigationDelegate = get(),
                setUnconfirmedPhoneNumberUseCase = get(),
                navigationDelegate = get(),
                helpCenterNavigationHelper = get(),
                zendeskData = get(),
                hasIdentPendingUseCase = get()
        )
    }
}
