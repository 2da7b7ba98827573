/*
 * Binds each of three fragment types to a Koin scope named after that fragment class and fills the
 * scope through a scope-definition object. Only code running inside that fragment's scope can
 * resolve the view models those objects declare.
 */
package de.talrato.c24.friendreferral.di

import de.talrato.c24.friendreferral.contactlist.FriendReferralContactListFragment
import de.talrato.c24.friendreferral.invitefriends.FriendReferralInviteBottomSheetFragment
import de.talrato.c24.friendreferral.invitefriends.FriendReferralInviteFriendsFragment
import org.koin.core.module.Module
import org.koin.core.qualifier.named

object FriendReferralModuleDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.scope(named<FriendReferralInviteFriendsFragment>(), InviteFriendsViewModelScope)
        module.scope(named<FriendReferralInviteBottomSheetFragment>(), InviteFriendsShareViewModelScope)
        module.scope(named<FriendReferralContactListFragment>(), ContactListScopeDefinition)
    }
}
