/*
 * Reads whether the shared legal communication consent is granted and stores the answer as the
 * activated flag of the profile picture share toggle in the view model's screen state.
 */
package de.talrato.c24.pages.profile.security.viewmodel

import de.talrato.c24.usecase.consents.LegalCommunicationSharedConsent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class CheckConsentAction(
    private val consentUseCase: LegalCommunicationSharedConsent,
    private val viewModel: ProfileSecurityViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any exception from the use case counts as not granted, so the toggle shows off.
        val isConsentGranted = try {
            consentUseCase.isSharedConsentGranted()
        } catch (e: Exception) {
            false
        }
        // update reapplies its lambda if the state changed meanwhile, so only the activated flag
        // is replaced.
        viewModel._screenState.update {
            it.copy(
                profilePictureShareState = it.profilePictureShareState.copy(activated = isConsentGranted),
            )
        }
    }
}
