/*
 * Registers FriendReferralRepositoryDefinition as a single instance exposed under the
 * FriendReferralRepository type.
 */
package de.talrato.c24.friendreferral.di

import de.talrato.c24.friendreferral.data.FriendReferralRepository
import org.koin.dsl.module

val FriendReferralDataModule = module {
    single<FriendReferralRepository>(definition = FriendReferralRepositoryDefinition)
}
