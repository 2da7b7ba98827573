/*
 * Wraps ErrorScreen as a composable lambda object, passing the stored modifier straight through
 * and wiring onAction as the retry callback.
 */
package de.talrato.c24.loan.pages.specialrepayment.freeofcharge.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ErrorContentWrapper(
    val modifier: Modifier,
    val onAction: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ErrorScreen(
            modifier = modifier,
            onRetryClicked = onAction,
        )
    }
}
