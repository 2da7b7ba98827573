/*
 * Starts the profile picture screen. It puts the state into the skeleton phase, reads the
 * photo-save consent once, and then keeps copying the locally stored picture into the state.
 */
package de.talrato.c24.pages.profile.picture.viewmodel

import androidx.lifecycle.viewModelScope
import de.talrato.c24.commonUiCompose.components.UserImageData
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Loads the current consent status and sets the appropriate state for the skeleton loading phase.
 */

internal class LoadConsentStatus(private val viewModel: ProfilePictureViewModel) {
    suspend operator fun invoke() {
        with(viewModel) {
            // Assigning a whole new state instead of copying clears any earlier flags, dialogs or
            // toast.
            _uiState.value = ProfilePictureConsentState(
                isLoadingSkeleton = true,
                userImageData = UserImageData("", true, null, byteArray = null),
            )
            // If the consent lookup fails, consent counts as not granted.
            val consentGiven = try {
                isSavePhotoConsentGivenUseCase.isSaveConsentGranted()
            } catch (e: Exception) {
                false
            }
            // Every emitted picture, including null, goes through SetUserImageData with the
            // consent value captured here, which ends the skeleton phase. Collection runs in
            // viewModelScope.
            getLocalProfilePictureInCreationUseCase.localProfilePictureInCreationRepository.pictureFlow
                .onEach {
                    SetUserImageData(this@with, consentGiven).invoke(it)
                }.launchIn(viewModelScope)
        }
    }
}
