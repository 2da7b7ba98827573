/*
 * A function-typed class used as a Koin definition. Each invoke builds a new ReferralUseCase with
 * the friend referral repository resolved from the passed scope, and it ignores injection
 * parameters.
 */
package de.talrato.c24.friendreferral.di

import de.talrato.c24.friendreferral.invitefriends.usecase.ReferralUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InviteFriendsLinkUseCaseDefinition : (Scope, ParametersHolder) -> ReferralUseCase {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ReferralUseCase =
        ReferralUseCase(
            friendReferralRepository = scope.get(),
        )
}
