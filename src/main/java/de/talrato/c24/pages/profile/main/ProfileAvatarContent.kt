/*
 * Bundles every argument that ProfileHeader needs, so the header composable can be passed around
 * as an object and drawn by invoking it.
 */
package de.talrato.c24.pages.profile.main

import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import coil.ImageLoader
import coil.request.ImageRequest
import de.talrato.c24.pages.profile.main.viewmodel.ProfileMainMenuListener

class ProfileAvatarContent(
    private val tile: HeaderState,
    private val imageLoader: ImageLoader,
    private val viewModel: ProfileMainMenuListener,
    private val request: ImageRequest,
    private val border: ScrollState,
    private val width: Float,
    private val height: Float,
) {
    @Composable
    operator fun invoke() {
        // Width and height are stored as plain floats and wrapped in Dp only here, so a width of
        // 56f is drawn as 56.dp.
        ProfileHeader(tile, imageLoader, viewModel, request, border, Dp(width), Dp(height))
    }
}
