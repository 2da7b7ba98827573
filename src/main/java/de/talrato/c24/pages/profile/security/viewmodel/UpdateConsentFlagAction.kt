/*
 * Writes the given Boolean into the screen state's profile picture share visibility, leaving every
 * other field as it was.
 */
package de.talrato.c24.pages.profile.security.viewmodel

import kotlinx.coroutines.flow.update

internal class UpdateConsentFlagAction(
    private val viewModel: ProfileSecurityViewModel,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(enabled: Boolean) {
        viewModel._screenState.update {
            it.copy(
                isProfilePictureShareVisible = enabled,
            )
        }
    }
}
