/*
 * Wraps FormSheetContent in a composable lambda, passing the craftsman data and onClick as its
 * dismiss callback.
 */
package de.talrato.c24.signup.pages.account.employmentinformation.composables

import androidx.compose.runtime.Composable

@Suppress("FunctionName")
fun CraftsmanBottomSheetComposable(data: CraftsmanBottomSheetData, onClick: () -> Unit ): @Composable () -> Unit = {
    FormSheetContent(data = data, onDismiss = onClick)
}
