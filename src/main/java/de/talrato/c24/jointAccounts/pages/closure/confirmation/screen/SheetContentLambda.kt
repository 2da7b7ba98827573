/*
 * Composable wrapper that passes showSheet to BottomSheetWithCancel unchanged. It does not check
 * the flag itself.
 */
package de.talrato.c24.jointAccounts.pages.closure.confirmation.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.base.pages.generic.passwordVerification.PasswordVerificationView
import de.talrato.c24.documentcenter.composables.filters.BottomSheetWithCancel

@Composable
internal fun SheetContentLambda(showSheet: Boolean, passwordHandler: PasswordVerificationView) {
    // Any decision about the flag is left to BottomSheetWithCancel.
    BottomSheetWithCancel(
        showSheet,
        passwordHandler
    )
}
