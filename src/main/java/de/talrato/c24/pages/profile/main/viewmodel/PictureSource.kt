package de.talrato.c24.pages.profile.main.viewmodel

/**
 * Where a new profile picture comes from.
 */
enum class PictureSource {
    CAMERA,
    GALLERY,
}
