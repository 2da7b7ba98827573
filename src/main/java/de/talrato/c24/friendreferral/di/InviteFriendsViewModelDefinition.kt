/*
 * Builds InviteFriendsViewModel2 from the application, text provider, both navigation delegates
 * and four use cases. Every argument is resolved by type, so each needs a matching binding when
 * the view model is created.
 */
package de.talrato.c24.friendreferral.di

import de.talrato.c24.friendreferral.invitefriends.viewmodel.InviteFriendsViewModel2
import org.koin.core.definition.Definition

val InviteFriendsViewModelDefinition: Definition<InviteFriendsViewModel2> = {
    InviteFriendsViewModel2(
        app = get(),
        navigationDelegate = get(),
        friendReferralNavigationDelegate = get(),
        getCurrentPlanUseCase = get(),
        getInvitationUseCase = get(),
        downloadDocumentUseCase = get(),
        downloadExternalPdfUseCase = get(),
        textProvider = get(),
    )
}
