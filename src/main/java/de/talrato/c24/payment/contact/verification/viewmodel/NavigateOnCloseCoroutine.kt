package de.talrato.c24.payment.contact.verification.viewmodel

import de.talrato.c24.base.navigation.popBackStackTo
import kotlinx.coroutines.CoroutineScope

public class NavigateOnCloseCoroutine(
    private val viewModel: ContactVerificationViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a coroutine block: the scope is not needed, the work is invoke(). */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    public suspend operator fun invoke() {
        val navigationDelegate = viewModel.navigationDelegate
        // Pops back through the view model's navigation delegate and changes no state.
        popBackStackTo(
            navigationDelegate
        )
    }
}
