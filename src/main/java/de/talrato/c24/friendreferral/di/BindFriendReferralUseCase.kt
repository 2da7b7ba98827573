/*
 * Option block for the SharedAccountInvitationUseCase definition that also binds it to
 * FriendReferralHandler, so it can be injected under either type.
 */
package de.talrato.c24.friendreferral.di

import de.talrato.c24.base.usecases.friendreferral.FriendReferralHandler
import de.talrato.c24.friendreferral.invitefriends.usecase.SharedAccountInvitationUseCase
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.dsl.bind

internal val BindFriendReferralUseCase: BeanDefinition<SharedAccountInvitationUseCase>.() -> Unit = {
    bind<FriendReferralHandler>()
}
