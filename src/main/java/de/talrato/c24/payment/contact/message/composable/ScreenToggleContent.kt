/*
 * Captures a flag and a no-argument action and, when invoked in composition, hands both unchanged
 * to ObserveKeyboardVisibility from the joint accounts invitation screen package.
 */
package de.talrato.c24.payment.contact.message.composable

import androidx.compose.runtime.Composable
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.ObserveKeyboardVisibility

private class ScreenToggleContent(
    private val isEnabled: Boolean,
    private val onAction: () -> Unit,
) {
    @Composable
    operator fun invoke() = ObserveKeyboardVisibility(
        isEnabled = isEnabled,
        onAction = onAction,
    )
}
