package de.talrato.c24.pages.profile.security.bottomsheetconsent

/**
 * Consents managed from the profile security screen: sharing the selfie data and sharing photos.
 */
enum class ConsentType {
    SHARE_SELFIE_DATA,
    SHARE_PHOTO,
}
