/*
 * Applies a new UserData value to the profile state. It handles the customer-service deletion
 * marker and copies names and initials. It reloads the picture request only when the feature is
 * neither visible nor blocked and the picture name has changed.
 */
package de.talrato.c24.pages.profile.main.viewmodel

import coil.request.ImageRequest
import de.talrato.c24.base.data.user.models.UserData
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import kotlinx.coroutines.flow.update
import org.koin.core.component.get

internal class UserDataCollector(private val viewModel: ProfileOverviewViewModel) {

    suspend operator fun invoke(userData: UserData) {
        // Reset the flag unless the picture was deleted by customer service
        if (userData.image?.status != "deleted_by_customerservice") {
            viewModel.updateProfilePictureRemovedByCustomerServiceFlagUseCase.profilePictureRepository.setPictureCacheEnabled(false)
        }

        // Null first or last names become a single space. The deleted info shows only when the
        // status is the customer-service marker and hasProfilePicture returns false.
        viewModel.uiState.update {
            it.copy(
                isLoading = false,
                userInitials = userData.initials,
                firstName = userData.firstName ?: " ",
                lastName = userData.lastName ?: " ",
                showProfilePictureDeletedInfo = userData.image?.status == "deleted_by_customerservice" && !viewModel
                    .isProfilePictureRemovedByCustomerServiceDismissedUseCase.profilePictureRepository.hasProfilePicture()
            )
        }

        val appConfigRepository: AppConfigRepository = viewModel.get()
        val profilePictureFeature = FeatureEnum.ProfilePicture
        // Comparing with the stored userPicName skips the reload when the same image name arrives
        // again; a null name against a null state name also skips it.
        if (
            appConfigRepository.isFeatureVisible(profilePictureFeature).not() &&
            appConfigRepository.isFeatureBlocked(profilePictureFeature).not() &&
            userData.profileImageName != viewModel.stateFlow.value.profilePictureState.userPicName
        ) {
            // The result is cast to a nullable ImageRequest, so a null result is stored as null.
            val imageRequest = viewModel.getUserProfilePictureRequestUseCase.loadProfile() as ImageRequest?
            viewModel.uiState.update {
                it.copy(
                    profilePictureState = it.profilePictureState.copy(
                        imageRequest = imageRequest,
                        userPicName = userData.profileImageName
                    )
                )
            }
        }
    }
}
