/*
 * Turns each emitted user data into picture information for the downstream collector, always with
 * the initials, and with an image request from the profile picture repository only when a profile
 * image name is set.
 */
package de.talrato.c24.base.usecases.user

import de.talrato.c24.base.data.user.models.UserData
import kotlinx.coroutines.flow.FlowCollector

class UserPictureInformationFlow(
    private val upstream: FlowCollector<UserPictureInformation>,
    private val pictureUseCase: UserPictureRequestUseCase
) : FlowCollector<UserData> {
    override suspend fun emit(value: UserData) = upstream.emit(
        UserPictureInformation(
            userInitials = value.initials,
            userPicRequest = value.profileImageName?.let {
                pictureUseCase.profilePictureRepository.buildImageRequest(
                    it
                )
            }
        )
    )
}
