/*
 * Registers the Retrofit-created FriendReferralService as a singleton shared by its consumers.
 */
package de.talrato.c24.friendreferral.di

import org.koin.dsl.module

val FriendReferralServiceModule = module {
    single(definition = FriendReferralServiceDefinition)
}
