package de.talrato.c24.pages.profile.picture.screen

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope

/**
 * Empty slot content: invoke ignores the scope and emits nothing.
 */
object EmptyCardContent : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {}
}
