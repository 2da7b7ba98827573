/*
 * A function-typed class that Koin calls as a definition. Each invoke builds a new
 * SharedAccountInvitationUseCase, resolving its repository from the given scope. The parameters
 * holder is not read.
 */
package de.talrato.c24.friendreferral.di

import de.talrato.c24.friendreferral.invitefriends.usecase.SharedAccountInvitationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InviteFriendsByDataUseCaseDefinition : (Scope, ParametersHolder) -> SharedAccountInvitationUseCase {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SharedAccountInvitationUseCase =
        SharedAccountInvitationUseCase(
            friendReferralRepository = scope.get(),
        )
}
