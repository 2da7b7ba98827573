/*
 * Holds one screen-state value and the callbacks, and its composable Content() passes both to
 * SecurityOptionIcon; showing a newer state needs a new wrapper.
 */
package de.talrato.c24.pages.profile.security.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.SecurityOptionIcon

class SecurityScreenWrapper(
    private val state: ProfileSecurityScreenUiState,
    private val callbacks: SecurityScreenCallbacks
) {

    @Composable
    fun Content() {
        SecurityOptionIcon(state, callbacks)
    }
}
