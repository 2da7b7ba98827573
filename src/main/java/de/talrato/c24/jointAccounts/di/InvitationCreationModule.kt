/*
 * Registers the invitation-information view model in the Koin scope that applies this lambda, and
 * resolves its nine constructor arguments from that scope.
 */
package de.talrato.c24.jointAccounts.di

import de.talrato.c24.jointAccounts.pages.invitation.invitationCreation.information.viewModel.JointAccountInvitationInformationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val InvitationCreationModule: ScopeDSL.() -> Unit = {

    viewModel {
        // Two separate navigation delegates are injected, and each needs its own binding that the
        // scope can reach.
        JointAccountInvitationInformationViewModel(
            app = get(),
            createInvitationLinkUseCase = get(),
            navigationDelegate = get(),
            downloadDocumentUseCase = get(),
            intentUtil = get(),
            textProvider = get(),
            helpCenterNavigationHelper = get(),
            zendeskData = get(),
            jointAccountsNavigationDelegate = get()
        )
    }
}
