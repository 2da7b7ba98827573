/*
 * A shared composable ColumnScope lambda that emits no UI.
 */
package de.talrato.c24.commonUiCompose.base

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal val ColumnScopeEmptyContent: @Composable ColumnScope.() -> Unit = {}
