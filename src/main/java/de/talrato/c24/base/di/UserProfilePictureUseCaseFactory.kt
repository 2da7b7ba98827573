/*
 * Creates a UserPictureRequestUseCase from the AccountRepository and ProfilePictureDataSource held
 * in the Koin scope.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.profilepicture.ProfilePictureDataSource
import de.talrato.c24.base.usecases.user.UserPictureRequestUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UserProfilePictureUseCaseFactory : Function2<Scope, ParametersHolder, UserPictureRequestUseCase> {

    /**
     * Both dependencies are resolved by type without a qualifier and passed positionally, with the
     * account repository first.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserPictureRequestUseCase {
        return UserPictureRequestUseCase(
            scope.get<AccountRepository>(),
            scope.get<ProfilePictureDataSource>(),
        )
    }

}
