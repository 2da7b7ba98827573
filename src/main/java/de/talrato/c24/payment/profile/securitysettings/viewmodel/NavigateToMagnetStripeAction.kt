package de.talrato.c24.payment.profile.securitysettings.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class NavigateToMagnetStripeAction(
    private val viewModel: CardSecuritySettingsViewModel
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a coroutine block: the scope is not needed, the work is invoke(). */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    /** The coroutine form's constructor: the trailing completion argument is not used. */
    constructor(viewModel: CardSecuritySettingsViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel)


    suspend operator fun invoke() {
        // Uses the cardId set by LoadCardSettingsAction, so loading must run first.
        viewModel.navigationDelegate.navigateToCardMagnetStripe(viewModel.cardId)
    }
}
