/*
 * Defines a composable lazy-list item that shows one label from a string resource, padded and
 * styled through AppTheme.
 */
package de.talrato.c24.multibanking.pages.bankconnections.detail.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.multibanking.R

/**
 * LazyItemScope is the receiver, so this value fits only where a lazy list item body is expected,
 * such as an item call.
 */
@Suppress("FunctionNaming")
internal val bankConnectionDetailScreenLambda1: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.banking_connection_accounts_row),
        modifier = Modifier.padding(
            horizontal = AppTheme.shapes.paddingHorizontal,
            vertical = AppTheme.shapes.paddingVertical,
        ),
        style = AppTheme.dimensions.labelStyle,
    )
}
