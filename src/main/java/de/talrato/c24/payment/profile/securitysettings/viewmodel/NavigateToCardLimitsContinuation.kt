package de.talrato.c24.payment.profile.securitysettings.viewmodel

import kotlinx.coroutines.CoroutineScope

class NavigateToCardLimitsContinuation(
    private val viewModel: CardSecuritySettingsViewModel
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a coroutine block: the scope is not needed, the work is invoke(). */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    /** The coroutine form's constructor: the trailing completion argument is not used. */
    constructor(viewModel: CardSecuritySettingsViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel)

    suspend operator fun invoke() {
        // Records the click first, then navigates to the limits for viewModel.cardId.
        viewModel.trackClick("buttonCardLimits")
        viewModel.navigationDelegate.navigateToCardLimit(viewModel.cardId)
    }
}
