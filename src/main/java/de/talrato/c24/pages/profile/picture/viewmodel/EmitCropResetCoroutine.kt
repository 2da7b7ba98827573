/*
 * Emits one Unit value on the given view model's event flow from a coroutine.
 */
package de.talrato.c24.pages.profile.picture.viewmodel

internal suspend fun emitCropReset(viewModel: ProfilePictureViewModel2) {
    viewModel.eventFlow.emit(Unit)
}
