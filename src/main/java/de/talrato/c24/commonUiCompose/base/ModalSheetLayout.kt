/*
 * Wraps sheet content in a full-width column that centres its children horizontally and can scroll
 * with a ScrollState the caller supplies.
 */
package de.talrato.c24.commonUiCompose.base

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun ColumnScope.ModalSheetLayout(
    modifier: Modifier,
    isScrollable: Boolean,
    scrollState: ScrollState,
    content: @Composable () -> Unit
) {
    // Starts from the caller's modifier, adds verticalScroll only when isScrollable is true and
    // adds fillMaxWidth last; when isScrollable is false, scrollState is never attached.
    val columnModifier = modifier.then(
        if (isScrollable) Modifier.verticalScroll(
            scrollState
        ) else Modifier
    ).then(Modifier.fillMaxWidth())
    Column(
        modifier = columnModifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        content()
    }
}
