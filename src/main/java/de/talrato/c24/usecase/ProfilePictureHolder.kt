/*
 * Exposes a ProfilePictureDataSource through a public property; it adds no behaviour.
 */
package de.talrato.c24.usecase

import de.talrato.c24.base.data.profilepicture.ProfilePictureDataSource

class ProfilePictureHolder(
    val profilePictureRepository: ProfilePictureDataSource,
)
