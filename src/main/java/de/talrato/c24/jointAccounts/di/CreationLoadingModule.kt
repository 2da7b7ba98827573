/*
 * Registers, inside whichever Koin scope calls it, a view model definition for the
 * creation-loading screen, wiring its six constructor arguments from that scope.
 */
package de.talrato.c24.jointAccounts.di

import android.app.Application
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.creationLoading.viewModel.JointAccountCreationLoadingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal object CreationLoadingModule : (ScopeDSL) -> Unit {
    override fun invoke(module: ScopeDSL) {
        module.viewModel {
            // Each get() resolves by the parameter's declared type when the view model is first
            // requested, so a missing definition fails then rather than at registration.
            JointAccountCreationLoadingViewModel(
                app = get<Application>(),
                getJointAccountSuccessCallbackUseCase = get(),
                refreshNotificationsForJointAccountCreationUseCase = get(),
                jointAccountsNavigationDelegate = get(),
                notificationHelper = get(),
                navigationDelegate = get(),
            )
        }
    }
}
