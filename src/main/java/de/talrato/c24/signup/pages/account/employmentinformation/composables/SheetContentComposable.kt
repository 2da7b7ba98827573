/*
 * Wraps BottomSheetHost in a composable lambda, passing any EmploymentInformationContent as the
 * sheet type and onClick as its dismiss callback.
 */
package de.talrato.c24.signup.pages.account.employmentinformation.composables

import androidx.compose.runtime.Composable

@Suppress("FunctionName")
fun SheetContentComposable(
    data: EmploymentInformationContent,
    onClick: () -> Unit,
): @Composable () -> Unit = {
    BottomSheetHost(bottomSheetType = data, onDismiss = onClick)
}
