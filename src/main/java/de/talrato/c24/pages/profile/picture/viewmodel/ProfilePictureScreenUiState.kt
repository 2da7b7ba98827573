/*
 * Holds the profile picture screen's loading flag, user initials and nested ProfilePictureState as
 * one immutable value.
 */
package de.talrato.c24.pages.profile.picture.viewmodel

import de.talrato.c24.pages.profile.main.viewmodel.ProfilePictureState

data class ProfilePictureScreenUiState(
    val isLoading: Boolean,
    val userInitials: String,
    val profilePictureState: ProfilePictureState
)
