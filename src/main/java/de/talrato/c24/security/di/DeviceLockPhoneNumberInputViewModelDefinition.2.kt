package de.talrato.c24.security.di

import de.talrato.c24.security.pages.deviceLock.phonenumberinput.viewmodel.DeviceLockPhoneNumberInputViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val DeviceLockPhoneNumberInputViewModelDefinition: ScopeDSL.() -> Unit = {
    viewModel {
        // application comes from the caller's injection parameters (it.get()), not the scope.
        // Callers must pass it, or creation fails; everything else resolves from the scope.
        DeviceLockPhoneNumberInputViewModel(
                application = it.get(),
                accountRepository = get(),
                translationsService = get(),
                navigator = get(),
                securityNavigator = get(),
                appNavigator = get(),
                validator = get(),
                savedStateHandle = get(),
                preferenceStore = get(),
                mobileNumberEncryption = get()
        )
    }
}
