/*
 * Wraps TypeOfWorkSheetContent in a composable lambda, passing the type-of-work data and onClick
 * as its dismiss callback.
 */
package de.talrato.c24.signup.pages.account.employmentinformation.composables

import androidx.compose.runtime.Composable

@Suppress("FunctionName")
fun TaxTypeSheetComposable(
    data: TypeOfWorkBottomSheetData,
    onClick: () -> Unit,
): @Composable () -> Unit = {
    TypeOfWorkSheetContent(data = data, onDismiss = onClick)
}
