package de.talrato.c24.payment.contact.verification.viewmodel

import de.talrato.c24.base.navigation.entrypoints.PasswordResetEntryPoint

public class NavigatePasswordResetCoroutine(
    private val viewModel: ContactVerificationViewModel,
) {
    public suspend operator fun invoke() {
        val navigationDelegate = viewModel.navigationDelegate
        // Opens password reset with the MoneyTransfer entry point and changes no view model state.
        navigationDelegate.navigateToPasswordReset(
            PasswordResetEntryPoint.MoneyTransfer
        )
    }
}
