/*
 * Builds FriendReferralRepositoryImpl from a token receiver, a scheduler provider and the
 * Retrofit-created FriendReferralService. FriendReferralDataModule exposes it as a singleton.
 */
package de.talrato.c24.friendreferral.di

import de.talrato.c24.friendreferral.data.FriendReferralRepositoryImpl
import org.koin.core.definition.Definition

val FriendReferralRepositoryDefinition: Definition<FriendReferralRepositoryImpl> = {
    FriendReferralRepositoryImpl(
        tokenReceiver = get(),
        schedulerProvider = get(),
        friendReferralService = get(),
    )
}
