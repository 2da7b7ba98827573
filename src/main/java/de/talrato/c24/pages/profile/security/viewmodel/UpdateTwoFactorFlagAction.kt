/*
 * Writes the given Boolean into the screen state's data share visibility flag; copy keeps all
 * other fields unchanged.
 */
package de.talrato.c24.pages.profile.security.viewmodel

import kotlinx.coroutines.flow.update

internal class UpdateTwoFactorFlagAction(
    private val viewModel: ProfileSecurityViewModel,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(enabled: Boolean) {
        viewModel._screenState.update {
            it.copy(
                isDataShareVisible = enabled,
            )
        }
    }
}
