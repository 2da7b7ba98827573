package de.talrato.c24.di

import de.talrato.c24.usecase.profile.LocalProfilePictureDraftHolder
import org.koin.core.definition.Definition

/** Provides a usecase to manage the user's profile picture **/
val ProfileUseCaseDefinition2: Definition<LocalProfilePictureDraftHolder> = {
    LocalProfilePictureDraftHolder(get())
}
