package de.talrato.c24.payment.contact.verification.viewmodel

import de.talrato.c24.base.navigation.popBackStackTo

public class NavigateOnCloseCoroutine(
    private val viewModel: ContactVerificationViewModel,
) {
    public suspend operator fun invoke() {
        val navigationDelegate = viewModel.navigationDelegate
        // Pops back through the view model's navigation delegate and changes no state.
        popBackStackTo(
            navigationDelegate
        )
    }
}
