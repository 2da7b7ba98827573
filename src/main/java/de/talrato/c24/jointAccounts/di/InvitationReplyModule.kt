/*
 * Registers the invitation-reply welcome view model in the Koin scope that applies this lambda.
 */
package de.talrato.c24.jointAccounts.di

import de.talrato.c24.jointAccounts.pages.invitation.invitationReply.welcome.viewmodel.WelcomeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val InvitationReplyModule: ScopeDSL.() -> Unit = {

    /**
     * The view model for the invitation reply screen.
     */
    viewModel {
        // It takes only three dependencies, and each is resolved by type from the scope when the
        // view model is created.
        WelcomeViewModel(
            navigationDelegate = get(),
            setJointAccountUuidUseCase = get(),
            app = get()
        )
    }
}
