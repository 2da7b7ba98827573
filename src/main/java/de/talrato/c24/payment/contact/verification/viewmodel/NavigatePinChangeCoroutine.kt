package de.talrato.c24.payment.contact.verification.viewmodel

public class NavigatePinChangeCoroutine(
    private val viewModel: ContactVerificationViewModel,
) {
    public suspend operator fun invoke() {
        val navigationDelegate = viewModel.navigationDelegate
        // The false flag is passed as it is, and no state is touched here.
        navigationDelegate.navigateToPinChangeFlow(false)
    }
}
