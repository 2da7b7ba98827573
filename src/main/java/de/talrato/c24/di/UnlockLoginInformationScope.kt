/*
 * Declares the unlock-login information view model inside a Koin scope, so it can only be obtained
 * from that scope.
 */
package de.talrato.c24.di

import android.app.Application
import de.talrato.c24.base.util.deeplink.DeepLinkHandler
import de.talrato.c24.pages.unlocklogin.information.viewmodel.UnlockLoginInformationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val UnlockLoginInformationScope: ScopeDSL.() -> Unit = {
    viewModel {
        // The three untyped get() calls take their types from the constructor's parameter types.
        UnlockLoginInformationViewModel(
            app = get<Application>(),
            refreshSupportInformation = get(),
            requestUserLockUseCase = get(),
            hasIdentPendingUseCase = get()
        )
    }
}
