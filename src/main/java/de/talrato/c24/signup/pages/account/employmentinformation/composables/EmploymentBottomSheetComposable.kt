/*
 * Wraps ExpandedSheetContent in a composable lambda, passing the employment data and onClick as
 * its dismiss callback.
 */
package de.talrato.c24.signup.pages.account.employmentinformation.composables

import androidx.compose.runtime.Composable

@Suppress("FunctionName")
fun EmploymentBottomSheetComposable(
    data: EmploymentBottomSheetData,
    onClick: () -> Unit,
): @Composable () -> Unit = {
    ExpandedSheetContent(data = data, onDismiss = onClick)
}
