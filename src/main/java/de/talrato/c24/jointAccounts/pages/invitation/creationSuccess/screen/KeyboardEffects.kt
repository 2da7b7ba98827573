package de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

/* Soft-keyboard effects of the contact chat (payment/contact/message/composable). */

/**
 * Hides the soft keyboard whenever isEnabled turns true.
 */
@Composable
fun HideKeyboardEffect(isEnabled: Boolean) {
    val keyboardController = LocalSoftwareKeyboardController.current
    LaunchedEffect(isEnabled) {
        if (isEnabled) keyboardController?.hide()
    }
}

/**
 * While isEnabled, calls onAction each time the soft keyboard opens or closes.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ObserveKeyboardVisibility(isEnabled: Boolean, onAction: () -> Unit) {
    val isImeVisible = WindowInsets.isImeVisible
    LaunchedEffect(isImeVisible) {
        if (isEnabled) onAction()
    }
}
