package de.talrato.c24.payment.contact.verification.viewmodel

import de.talrato.c24.base.navigation.entrypoints.PasswordResetEntryPoint
import kotlinx.coroutines.CoroutineScope

public class NavigatePasswordResetCoroutine(
    private val viewModel: ContactVerificationViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a coroutine block: the scope is not needed, the work is invoke(). */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    public suspend operator fun invoke() {
        val navigationDelegate = viewModel.navigationDelegate
        // Opens password reset with the MoneyTransfer entry point and changes no view model state.
        navigationDelegate.navigateToPasswordReset(
            PasswordResetEntryPoint.MoneyTransfer
        )
    }
}
