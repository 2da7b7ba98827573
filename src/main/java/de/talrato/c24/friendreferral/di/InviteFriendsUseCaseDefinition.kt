/*
 * Builds ReferralPlanUseCase from the legal communication and friend referral repositories.
 * FriendReferralUseCaseModule registers it as a factory.
 */
package de.talrato.c24.friendreferral.di

import de.talrato.c24.friendreferral.invitefriends.usecase.ReferralPlanUseCase
import org.koin.core.definition.Definition

val InviteFriendsUseCaseDefinition: Definition<ReferralPlanUseCase> = {
    ReferralPlanUseCase(
        legalCommunicationRepository = get(),
        friendReferralRepository = get()
    )
}
