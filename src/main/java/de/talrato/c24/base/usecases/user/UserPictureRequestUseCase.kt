/*
 * Exposes the account and profile picture repositories; UserPictureInformationFlow builds image
 * requests through the profile picture one.
 */
package de.talrato.c24.base.usecases.user

import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.profilepicture.ProfilePictureDataSource

class UserPictureRequestUseCase(
    val userRepository: AccountRepository,
    val profilePictureRepository: ProfilePictureDataSource
) {
}
