package de.talrato.c24.di

import de.talrato.c24.usecase.profile.LocalProfilePictureHolder
import org.koin.core.definition.Definition

/** Provides a usecase to manage the user's profile picture using Koin **/
val ProfileDataUseCaseDefinition: Definition<LocalProfilePictureHolder> = {
    LocalProfilePictureHolder(get())
}
