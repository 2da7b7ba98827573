/*
 * Registers a scoped view-model factory for UnpairedPinResetPhoneNumberViewModel; its nine
 * dependencies are looked up by type through get() each time Koin creates a new instance.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.unpairedpinreset.phonenumber.viewmodel.UnpairedPinResetPhoneNumberViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val PhoneNumberViewModelModule: ScopeDSL.() -> Unit = {
    viewModel {
        // Named arguments keep this call valid even if the constructor's parameter order changes.
        UnpairedPinResetPhoneNumberViewModel(
                app = get(),
                phoneNumberRepository = get(),
                contentRepository = get(),
                userRepository = get(),
                unpairedPinResetRepository = get(),
                timeSynchronizer = get(),
                securityNavigationDelegate = get(),
                navigationDelegate = get(),
                phoneNumberHelper = get()
        )
    }
}
