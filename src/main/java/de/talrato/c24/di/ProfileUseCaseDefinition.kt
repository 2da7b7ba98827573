/*
 * Koin definition that builds ProfilePictureUseCase from the profile picture, legal communication
 * and user repositories plus crash utilities.
 */
package de.talrato.c24.di

import de.talrato.c24.usecase.profile.ProfilePictureUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProfileUseCaseDefinition : Lambda<ProfilePictureUseCase>(2), Function2<Scope, ParametersHolder, ProfilePictureUseCase> {
    /**
     * Compared with SharedProfilePictureUseCase, this one also takes crashUtils, which is resolved
     * from the scope like the repositories.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ProfilePictureUseCase = ProfilePictureUseCase(
        profilePictureRepository = p1.get(),
        legalCommunicationRepository = p1.get(),
        userRepository = p1.get(),
        crashUtils = p1.get(),
    )
}
