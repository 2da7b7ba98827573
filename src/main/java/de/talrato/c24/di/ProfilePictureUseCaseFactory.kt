/*
 * Builds a ProfilePictureHolder from the ProfilePictureDataSource registered in the given scope.
 * Being a class rather than an object, it is instantiated before use and holds no state.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.profilepicture.ProfilePictureDataSource
import de.talrato.c24.usecase.ProfilePictureHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin factory definition that creates a [ProfilePictureHolder]. */
class ProfilePictureUseCaseFactory : (Scope, ParametersHolder) -> ProfilePictureHolder {
    override fun invoke(scope: Scope, paramsHolder: ParametersHolder): ProfilePictureHolder {
        return ProfilePictureHolder(scope.get<ProfilePictureDataSource>())
    }
}
