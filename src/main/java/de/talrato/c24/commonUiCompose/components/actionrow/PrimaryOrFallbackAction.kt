/*
 * Runs onPrimary when it is set and onFallback otherwise, because a non-null onPrimary returns
 * Unit and so the fallback is skipped.
 */
package de.talrato.c24.commonUiCompose.components.actionrow

import androidx.compose.foundation.layout.ColumnScope

internal class PrimaryOrFallbackAction(
    private val onPrimary: (() -> Unit)?,
    private val columnScope: ColumnScope,
    private val onFallback: () -> Unit,
) : () -> Unit {
    override operator fun invoke() {
        onPrimary?.invoke() ?: onFallback()
    }
}
