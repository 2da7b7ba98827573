/*
 * Stores two flags and a callback. When invoked in composition, it calls KeyboardVisibilityEffect
 * with isEnabled as isVisible, showCheck as shouldHideKeyboard and onClick as the visibility
 * change callback.
 */
package de.talrato.c24.payment.contact.message.composable

import androidx.compose.runtime.Composable

private class SuccessScreenContent(
    private val isEnabled: Boolean,
    private val showCheck: Boolean,
    val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke() = KeyboardVisibilityEffect(
        isVisible = isEnabled,
        shouldHideKeyboard = showCheck,
        onKeyboardVisibilityChanged = onClick,
    )
}
