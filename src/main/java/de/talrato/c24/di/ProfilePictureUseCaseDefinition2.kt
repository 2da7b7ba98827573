/*
 * Builds a new ProfilePictureUseCase on each request, around the registered
 * ProfilePictureDataSource.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.profilepicture.ProfilePictureDataSource
import de.talrato.c24.usecase.ProfilePictureUseCase

internal val profilePictureUseCaseModule = org.koin.dsl.module {
    factory { ProfilePictureUseCase(get<ProfilePictureDataSource>()) }
}
