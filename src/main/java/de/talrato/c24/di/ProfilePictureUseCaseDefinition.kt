/*
 * Koin definition that builds SharedProfilePictureUseCase from the profile picture, user and legal
 * communication repositories in the scope.
 */
package de.talrato.c24.di

import de.talrato.c24.usecase.profile.SharedProfilePictureUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProfilePictureUseCaseDefinition : Lambda<SharedProfilePictureUseCase>(2), Function2<Scope, ParametersHolder, SharedProfilePictureUseCase> {
    /**
     * The named arguments make the argument order irrelevant, and each repository is resolved by
     * its declared parameter type.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): SharedProfilePictureUseCase = SharedProfilePictureUseCase(
        profilePictureRepository = p1.get(),
        userRepository = p1.get(),
        legalCommunicationRepository = p1.get(),
    )
}
