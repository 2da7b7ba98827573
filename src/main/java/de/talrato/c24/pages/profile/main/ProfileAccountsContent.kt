/*
 * Composable wrapper that draws ProfileSectionTitle for the given navigation handler and adds no
 * layout of its own.
 */
package de.talrato.c24.pages.profile.main

import androidx.compose.runtime.Composable

import de.talrato.c24.pages.profile.main.viewmodel.ProfileMainNavigationHandler

class ProfileAccountsContent(
    private val viewModel: ProfileMainNavigationHandler
) {
    @Composable operator fun invoke() = ProfileSectionTitle(viewModel)
}
