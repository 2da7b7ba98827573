package de.talrato.c24.helpcenter.page.overview.screen

import androidx.compose.runtime.Composable

/**
 * Composable function to display empty state content.
 *
 * @param isChatRoute a boolean indicating whether the current route is the chat route
 */
@Composable
private fun EmptyStateContent(isChatRoute: Boolean) {
    // isChatRoute is passed straight through to chattyAnimation.
    ChattyAnimation(isChatRoute)
}
