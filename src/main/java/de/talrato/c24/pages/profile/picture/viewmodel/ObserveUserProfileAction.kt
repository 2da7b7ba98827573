/*
 * Applies incoming UserData to ProfilePictureViewModel3's state. Loading is turned off and the
 * initials are set before any check. A new image request is then built only when the
 * ProfilePicture feature is neither disabled nor under maintenance, and the image name differs
 * from the stored userPicName.
 */
package de.talrato.c24.pages.profile.picture.viewmodel

import coil.request.ImageRequest
import de.talrato.c24.base.data.user.models.UserData
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import kotlinx.coroutines.flow.update
import org.koin.core.component.get

class ObserveUserProfileAction(
    private val viewModel: ProfilePictureViewModel3
) {
    suspend operator fun invoke(userData: UserData) {
        viewModel.mutableState.update {
            it.copy(isLoading = false, userInitials = userData.initials)
        }

        // This is resolved through Koin's get on the view model, so the view model must be a Koin
        // component.
        val appConfigRepository = viewModel.get<AppConfigRepository>()
        val isProfilePictureDisabled = appConfigRepository.isFeatureDisabled(FeatureEnum.ProfilePicture) ||
            appConfigRepository.isFeatureUnderMaintenance(FeatureEnum.ProfilePicture)
        // True when the names are equal, meaning the picture is unchanged. For example, stored
        // "a.jpg" and incoming "a.jpg" return here, so the same picture is not requested again.
        val isPictureChanged = userData.profileImageName == viewModel.state.value.profilePictureState.userPicName
        if (isProfilePictureDisabled || isPictureChanged) return

        val requestBuilder = viewModel.getUserProfilePictureRequestUseCase.loadProfile() as ImageRequest?
        viewModel.mutableState.update {
            val updatedProfilePictureState = it.profilePictureState.copy(
                imageRequest = requestBuilder,
                userPicName = userData.profileImageName
            )
            // Storing userPicName with the request is what lets the next call detect an unchanged
            // picture.
            it.copy(profilePictureState = updatedProfilePictureState)
        }
    }
}
