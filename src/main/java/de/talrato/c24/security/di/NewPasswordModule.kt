/*
 * Registers a ViewModel factory for UnlockDeviceLockNewPasswordInputViewModel in the Koin scope
 * that applies this lambda.
 */
package de.talrato.c24.security.di

import android.app.Application
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.security.data.devicelock.usecases.UnlockDeviceLockForUnpairedPhoneUseCase
import de.talrato.c24.security.pages.deviceLock.newpasswordinput.viewmodel.UnlockDeviceLockNewPasswordInputViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val NewPasswordModule: ScopeDSL.() -> Unit = {
    viewModel {
        UnlockDeviceLockNewPasswordInputViewModel(
            requestUnlockDeviceLockSetPasswordUseCase = get<UnlockDeviceLockForUnpairedPhoneUseCase>(),
            navigationDelegate = get<AppNavigator>(),
            app = get<Application>()
        )
    }
}
