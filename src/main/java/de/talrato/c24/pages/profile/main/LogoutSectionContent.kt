/*
 * Captures a navigation handler so the LogoutSection composable can be stored as an object and
 * drawn later by invoking it.
 */
package de.talrato.c24.pages.profile.main

import androidx.compose.runtime.Composable
import de.talrato.c24.pages.profile.main.viewmodel.ProfileMainNavigationHandler

class LogoutSectionContent(
    private val sessionViewModel: ProfileMainNavigationHandler,
) {
    @Composable
    operator fun invoke() {
        de.talrato.c24.pages.profile.main.LogoutSection(sessionViewModel)
    }
}
