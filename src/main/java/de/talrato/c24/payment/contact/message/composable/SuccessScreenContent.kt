package de.talrato.c24.payment.contact.message.composable

import androidx.compose.runtime.Composable
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.KeyboardVisibilityEffect

/**
 * Captures the KeyboardVisibilityEffect arguments; invoking this inside a composable runs that
 * effect.
 */
private class SuccessScreenContent(
    private val isEnabled: Boolean,
    private val showCheck: Boolean,
    val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke() = KeyboardVisibilityEffect(
        isEnabled = isEnabled,
        showCheck = showCheck,
        onClick = onClick,
    )
}
