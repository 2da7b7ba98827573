/*
 * Exposes the given ProfilePictureStore as a public property and adds no logic.
 */
package de.talrato.c24.usecase.profile

import de.talrato.c24.data.ProfilePictureStore

class LocalProfilePictureDraftHolder(val localProfilePictureInCreationRepository: ProfilePictureStore)
