package de.talrato.c24.pages.profile.security.viewmodel

import de.talrato.c24.pages.profile.security.bottomsheetconsent.ConsentType

internal class ConsentActionCoroutine(
    private val consentType: ConsentType,
    private val viewModel: ProfileSecurityViewModel,
    private val enabled: Boolean
) {
    suspend operator fun invoke() {
        // Only the two photo consents are applied. Any other ConsentType falls through and does
        // nothing.
        when (consentType) {
            ConsentType.SHARE_STORED_PHOTOS ->
                viewModel.applySharePhotoConsent(enabled)
            ConsentType.USE_PHOTOS_FOR_RECOGNITION ->
                viewModel.applySelfieShareConsent(enabled)
            else -> {}
        }
    }
}
