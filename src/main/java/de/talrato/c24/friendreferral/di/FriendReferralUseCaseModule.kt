/*
 * Registers the three invite use cases as factories. Only the by-data use case is also bound to
 * FriendReferralHandler through BindFriendReferralUseCase.
 */
package de.talrato.c24.friendreferral.di

import org.koin.core.module.dsl.onOptions
import org.koin.dsl.module

val FriendReferralUseCaseModule = module {
    factory(definition = InviteFriendsLinkUseCaseDefinition())
    factory(definition = InviteFriendsByDataUseCaseDefinition()).onOptions(BindFriendReferralUseCase)
    factory(definition = InviteFriendsUseCaseDefinition)
}
