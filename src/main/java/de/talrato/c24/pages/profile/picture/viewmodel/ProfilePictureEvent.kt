package de.talrato.c24.pages.profile.picture.viewmodel

/** One-off events of the profile picture overview for its fragment. */
enum class ProfilePictureEvent {
    /** The user agreed to open the app's system settings (camera permission). */
    OpenAppSettings,
}
