/*
 * Creates the FriendReferralService implementation through the injected Retrofit instance, so a
 * Retrofit binding must be resolvable in the graph.
 */
package de.talrato.c24.friendreferral.di

import de.talrato.c24.friendreferral.data.FriendReferralService
import org.koin.core.definition.Definition
import retrofit2.Retrofit

val FriendReferralServiceDefinition: Definition<FriendReferralService> = {
    get<Retrofit>().create(FriendReferralService::class.java)
}
