/*
 * Builds FriendReferralNavigationDelegateImpl from the resolved navigation channel holder.
 * FriendReferralModule registers it as the singleton FriendReferralNavigator.
 */
package de.talrato.c24.friendreferral.di

import de.talrato.c24.friendreferral.navigation.FriendReferralNavigationDelegateImpl
import org.koin.core.definition.Definition

val FriendReferralNavigationDefinition: Definition<FriendReferralNavigationDelegateImpl> = {
    FriendReferralNavigationDelegateImpl(
        navigationChannelHolder = get(),
    )
}
