/*
 * Registers the creation-timeout view model in the Koin scope that applies this lambda.
 */
package de.talrato.c24.jointAccounts.di

import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.creationTimeout.viewModel.CreationTimeoutViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val CreationTimeoutModule: ScopeDSL.() -> Unit = {

    viewModel {
        // All seven arguments come from the scope by type, and a missing binding fails only when
        // this view model is first requested.
        CreationTimeoutViewModel(
            app = get(),
            updatePushNotificationsSettingsUseCase = get(),
            getPushNotificationStatusUseCase = get(),
            intentUtil = get(),
            buildProvider = get(),
            textProvider = get(),
            navigationDelegate = get()
        )
    }
}
