package de.talrato.c24.pages.profile.main

import androidx.compose.runtime.Composable

/*
 * This fragment displays the profile settings and components of the current user.
 */

class ProfileFragmentContent(private val fragment: ProfileFragment) {

    @Composable
    fun Content() {
        // The same view model is passed as menu listener, system interactor and navigation
        // handler, so it must implement all three.
        ProfileScreenWrapper(
            stateFlow = fragment.viewModel.uiState,
            imageLoader = fragment.imageLoader,
            actions = fragment.viewModel,
            systemInteractor = fragment.viewModel,
            callbacks = fragment.viewModel,
        )
    }
}
