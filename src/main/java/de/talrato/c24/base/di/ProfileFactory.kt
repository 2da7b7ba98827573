/*
 * Creates a ProfilePictureSharingUseCase for Koin by combining the profile picture repository with
 * the app config holder, both taken from the scope.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.profile.ProfilePictureSharingUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object ProfileFactory : Function2<Scope, ParametersHolder, ProfilePictureSharingUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ProfilePictureSharingUseCase {
        return ProfilePictureSharingUseCase(
            profilePictureRepository = scope.get(),
            appConfigHolder = scope.get()
        )
    }
}
