package de.talrato.c24.commonUiCompose.components.accessibility

import androidx.compose.runtime.Composable

/**
 * Wraps accessibility content as a composable function value.
 */
class AccessibilityContentLambda(
    @JvmField val content: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        content()
    }
}
