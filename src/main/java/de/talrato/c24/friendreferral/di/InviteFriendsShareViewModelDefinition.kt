/*
 * Builds InviteFriendsViewModel from the application, intent util, text provider and both
 * navigation delegates. InviteFriendsShareViewModelScope registers it as a view model.
 */
package de.talrato.c24.friendreferral.di

import de.talrato.c24.friendreferral.invitefriends.viewmodel.InviteFriendsViewModel
import org.koin.core.definition.Definition

val InviteFriendsShareViewModelDefinition: Definition<InviteFriendsViewModel> = {
    InviteFriendsViewModel(
        app = get(),
        intentUtil = get(),
        textProvider = get(),
        navigationDelegate = get(),
        friendReferralNavigationDelegate = get(),
    )
}
