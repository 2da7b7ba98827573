/*
 * Koin definition that builds ProfilePictureViewModel3 from the application, user data flow, text
 * provider, picture request and deletion use cases, and navigation delegate.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.profile.picture.viewmodel.ProfilePictureViewModel3
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProfilePictureViewModelDefinition : Lambda<ProfilePictureViewModel3>(2), Function2<Scope, ParametersHolder, ProfilePictureViewModel3> {
    /**
     * All six arguments come from the scope by type, and the ParametersHolder is not read.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ProfilePictureViewModel3 = ProfilePictureViewModel3(
        app = p1.get(),
        getUserDataFlowUseCase = p1.get(),
        textProvider = p1.get(),
        getUserProfilePictureRequestUseCase = p1.get(),

        deleteProfilePictureUseCase = p1.get(),

        navigationDelegate = p1.get(),
    )
}
