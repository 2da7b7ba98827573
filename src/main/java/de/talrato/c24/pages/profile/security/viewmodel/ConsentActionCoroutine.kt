/*
 * Routes a consent choice to the view model method for its consent type and passes along whether
 * it was enabled.
 */
package de.talrato.c24.pages.profile.security.viewmodel

import de.talrato.c24.pages.profile.security.bottomsheetconsent.ConsentType

internal class ConsentActionCoroutine(
    private val consentType: ConsentType,
    private val viewModel: ProfileSecurityViewModel,
    private val enabled: Boolean
) {
    suspend operator fun invoke() {
        // Consent types other than these two do nothing.
        when (consentType) {
            ConsentType.SHARE_PHOTO ->
                viewModel.applySharePhotoConsent(enabled)
            ConsentType.SHARE_SELFIE_DATA ->
                viewModel.applySelfieShareConsent(enabled)
            else -> {}
        }
    }
}
