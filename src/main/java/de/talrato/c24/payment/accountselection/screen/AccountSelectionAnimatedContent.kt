/*
 * Ignores the AnimatedVisibilityScope it receives and only shows LoadingOverlay, so the visibility
 * animation that hosts it reveals or hides the loading overlay.
 */
package de.talrato.c24.payment.accountselection.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import de.talrato.c24.base.navigation.LoadingOverlay

/*
 * AnimatedVisibility content lambda for the account selection sheet.
 */
object AccountSelectionAnimatedContent : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override operator fun invoke(scope: AnimatedVisibilityScope) {
        LoadingOverlay()
    }
}
