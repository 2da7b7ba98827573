/*
 * Writes the given Boolean into the screen state's biometrics visibility flag, leaving every other
 * field unchanged.
 */
package de.talrato.c24.pages.profile.security.viewmodel

import kotlinx.coroutines.flow.update

internal class UpdateSelfieFlagAction(
    private val viewModel: ProfileSecurityViewModel,
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(enabled: Boolean) {
        viewModel._screenState.update {
            it.copy(
                isBiometricsVisible = enabled,
            )
        }
    }
}
