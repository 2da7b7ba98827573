package de.talrato.c24.commonUiCompose.base

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A screen without toolbar: the [content] column, with the system back press going to
 * [onBackPressed].
 */
@Composable
fun BaseScreen(
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    BackHandler(onBack = onBackPressed)
    Column(modifier = modifier.fillMaxSize(), content = content)
}
