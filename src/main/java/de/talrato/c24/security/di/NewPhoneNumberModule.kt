/*
 * Registers a ViewModel factory for NewPhoneNumberViewModel in the applying Koin scope. Its nine
 * dependencies are resolved when the ViewModel is created.
 */
package de.talrato.c24.security.di

import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.security.pages.phonenumberchange.newphonenumber.viewmodel.NewPhoneNumberViewModel
import de.talrato.c24.security.pages.phonenumberchange.usecases.NewPhoneNumberChangeUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val NewPhoneNumberModule: ScopeDSL.() -> Unit = {
    viewModel {
        NewPhoneNumberViewModel(
            app = get(),
            contentRepository = get(),
            phoneNumberRepository = get(),
            startPhoneNumberChangeUseCase = get<NewPhoneNumberChangeUseCase>(),
            userRepository = get<AccountRepository>(),
            securityLockRepository = get(),
            tempBlockHandler = get(),
            securityNavigationDelegate = get(),
            phoneNumberHelper = get()
        )
    }
}
