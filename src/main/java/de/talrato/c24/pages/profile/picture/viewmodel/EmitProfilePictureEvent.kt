/*
 * Sends ProfilePictureEvent.OpenAppSettings through ProfilePictureViewModel3's mutableEvents for
 * observers to handle.
 */
package de.talrato.c24.pages.profile.picture.viewmodel

class EmitProfilePictureEvent(private val viewModel: ProfilePictureViewModel3) {

    suspend operator fun invoke() {
        viewModel.mutableEvents.emit(ProfilePictureEvent.OpenAppSettings)
    }
}
