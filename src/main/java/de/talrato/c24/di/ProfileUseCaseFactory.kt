/*
 * Builds a ProfileImageLoadUseCase from the account repository, the profile picture data source
 * and a qualified third dependency, all taken from the Koin scope.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.profilepicture.ProfilePictureDataSource
import de.talrato.c24.usecase.profile.ProfileImageLoadUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object ProfileUseCaseFactory : Function2<Scope, ParametersHolder, ProfileImageLoadUseCase> by { scope: Scope, _: ParametersHolder ->
    val accountRepo: AccountRepository = scope.get()
    val profilePictureDataSource: ProfilePictureDataSource = scope.get()
    /**
     * The third argument's type is inferred from the constructor, and only a definition registered
     * under the same qualifier string matches.
     */
    ProfileImageLoadUseCase(
        accountRepo,
        profilePictureDataSource,
        scope.get(StringQualifier("ImageLoaderAuthorizedDiKey"))
    )
}
