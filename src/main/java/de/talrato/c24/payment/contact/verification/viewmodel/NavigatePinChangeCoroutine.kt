package de.talrato.c24.payment.contact.verification.viewmodel

import kotlinx.coroutines.CoroutineScope

public class NavigatePinChangeCoroutine(
    private val viewModel: ContactVerificationViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a coroutine block: the scope is not needed, the work is invoke(). */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    public suspend operator fun invoke() {
        val navigationDelegate = viewModel.navigationDelegate
        // The false flag is passed as it is, and no state is touched here.
        navigationDelegate.navigateToPinChangeFlow(false)
    }
}
