package de.talrato.c24.security.di

import de.talrato.c24.security.pages.unpairedpinreset.phonenumberverification.viewmodel.UnpairedPinPhoneNumberViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Fourteen dependencies resolve by type on each creation; every one must be bound in this scope or
 * a parent, or creation throws.
 */
val PhoneNumberVerificationModule2: ScopeDSL.() -> Unit = {
    viewModel {
        UnpairedPinPhoneNumberViewModel(
                app = get(),
                accountRepository = get(),
                crashReporter = get(),
                dispatchers = get(),
                timeProvider = get(),
                smsRetrieverClient = get(),
                unpairedPinResetDataSource = get(),
                delayedActionScheduler = get(),
                securityNavigator = get(),
                deviceLockUserStateUseCase = get(),
                navigationDelegate = get(),
                contactBottomSheetNavigator = get(),
                zendeskDataSource = get(),
                videoIdentUseCase = get()
        )
    }
}
