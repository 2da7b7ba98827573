/*
 * Calls ChattyAnimation with true only when both the Chatty and FAQ flags are true.
 */
package de.talrato.c24.helpcenter.page.overview.screen

import androidx.compose.runtime.Composable

class OverviewFlagContent(
    val isChattyEnabled: Boolean,
    val isFaqEnabled: Boolean,
) {
    @Composable
    operator fun invoke() {
        ChattyAnimation(isChattyEnabled && isFaqEnabled)
    }
}
