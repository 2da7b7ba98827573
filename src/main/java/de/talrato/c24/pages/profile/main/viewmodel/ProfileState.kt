/*
 * Whole profile screen state held in uiState; isLoading is set true around async work, and a null
 * logoutDialogData means no dialog is shown.
 */
package de.talrato.c24.pages.profile.main.viewmodel

import de.talrato.c24.base.data.DialogData

data class ProfileState(
    val isLoading: Boolean,
    val userInitials: String,
    val firstName: String,
    val lastName: String,
    val profilePictureState: ProfilePictureState,
    val showProfilePictureDeletedInfo: Boolean = false,
    val logoutDialogData: DialogData? = null
)
