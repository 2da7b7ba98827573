/*
 * Creates a lambda bound to the handler that calls onSheetDismissed when invoked.
 */
package de.talrato.c24.jointAccounts.pages.closure.confirmation.screen

import de.talrato.c24.base.pages.generic.passwordVerification.PasswordVerificationView

internal fun sheetDismissedReference(handler: PasswordVerificationView) = { handler.onSheetDismissed() }
