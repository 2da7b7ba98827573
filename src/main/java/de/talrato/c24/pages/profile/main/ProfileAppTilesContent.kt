/*
 * Composable wrapper that draws AppTitleSection for the given navigation handler and adds nothing
 * else.
 */
package de.talrato.c24.pages.profile.main

import androidx.compose.runtime.Composable

import de.talrato.c24.pages.profile.main.viewmodel.ProfileMainNavigationHandler

class ProfileAppTilesContent(
    private val viewModel: ProfileMainNavigationHandler
) {
    @Composable operator fun invoke() = AppTitleSection(viewModel)
}
