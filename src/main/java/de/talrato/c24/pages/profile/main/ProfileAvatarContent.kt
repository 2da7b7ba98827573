package de.talrato.c24.pages.profile.main

import androidx.compose.foundation.W1
import androidx.compose.runtime.Composable
import coil.m
import coil.request.k
import de.talrato.c24.pages.profile.main.viewmodel.ProfileMainMenuListener

/**
 * Bundles the header inputs so ProfileHeader can be invoked later. All seven are forwarded in
 * declaration order.
 */
class ProfileAvatarContent(
    private val tile: HeaderState,
    private val imageLoader: m,
    private val viewModel: ProfileMainMenuListener,
    private val request: k,
    private val border: W1,
    private val width: Float,
    private val height: Float,
) {
    @Composable
    operator fun invoke() {
        ProfileHeader(tile, imageLoader, viewModel, request, border, width, height)
    }
}
