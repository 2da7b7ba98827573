/*
 * Adds the marriage-information view model to a Koin scope, filling its six constructor arguments,
 * including the accept-confirmation use case, by type from that scope.
 */
package de.talrato.c24.jointAccounts.di

import android.app.Application
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.marriageInformation.viewModel.JointAccountMarriageInformationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal object MarriageInformationModule : (ScopeDSL) -> Unit {
    override fun invoke(module: ScopeDSL) {
        module.viewModel {
            // Only Application is named explicitly; the other five lookups follow each parameter's
            // declared type, so changing those types changes what gets resolved.
            JointAccountMarriageInformationViewModel(
                app = get<Application>(),
                navigationDelegate = get(),
                jointAccountsNavigationDelegate = get(),
                helpCenterNavigationHelper = get(),
                zendeskData = get(),
                acceptJointAccountConfirmationUseCase = get()
            )
        }
    }
}
