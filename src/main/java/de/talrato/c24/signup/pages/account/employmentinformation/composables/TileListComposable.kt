/*
 * Returns a ColumnScope composable lambda that emits one OptionItem per entry of options.options,
 * in list order; an empty list emits nothing.
 */
package de.talrato.c24.signup.pages.account.employmentinformation.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Suppress("FunctionName")
fun TileListComposable(
    options: OptionsList,
    onClick: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    options.options.forEach {
        // Every item gets the same onClick as its dismiss callback.
        OptionItem(option = it, onDismiss = onClick)
    }
}
