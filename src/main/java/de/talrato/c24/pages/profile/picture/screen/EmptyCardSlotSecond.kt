package de.talrato.c24.pages.profile.picture.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Empty slot content of a skeleton bar card: invoke ignores the scope and emits nothing.
 */
object EmptyCardSlotSecond : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {}
}
