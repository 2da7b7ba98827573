/*
 * Empty composable in a ColumnScope that takes a lazy item scope and renders nothing.
 */
package de.talrato.c24.commonUiCompose.base

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
private fun ColumnScope.ColumnItemLambda(it: LazyItemScope) {
}
