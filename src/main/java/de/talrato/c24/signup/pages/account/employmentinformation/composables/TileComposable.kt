/*
 * Wraps a single OptionItem in a composable lambda, passing the item and onClick as its dismiss
 * callback.
 */
package de.talrato.c24.signup.pages.account.employmentinformation.composables

import androidx.compose.runtime.Composable

@Suppress("FunctionName")
fun TileComposable(
    item: OptionData,
    onClick: () -> Unit,
): @Composable () -> Unit = {
    OptionItem(
        option = item,
        onDismiss = onClick,
    )
}
