/*
 * Exposes an injected ProfilePictureDataSource as a public property and adds no logic.
 */
package de.talrato.c24.usecase

import de.talrato.c24.base.data.profilepicture.ProfilePictureDataSource
import javax.inject.Inject

class ProfilePictureUseCase @Inject constructor(
    val profilePictureRepository: ProfilePictureDataSource
)
