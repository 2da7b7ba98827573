package de.talrato.c24.payment.profile.securitysettings.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class NavigateToCountrySettingsAction(
    private val viewModel: CardSecuritySettingsViewModel
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a coroutine block: the scope is not needed, the work is invoke(). */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    /** The coroutine form's constructor: the trailing completion argument is not used. */
    constructor(viewModel: CardSecuritySettingsViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel)


    suspend operator fun invoke() {
        viewModel.trackClick("buttonCountrySettings")
        // cardLoaded is false until loading finishes, and also for non-virtual cards.
        viewModel.navigationDelegate.navigateToCardCountrySettings(
            viewModel.cardId,
            viewModel.cardLoaded
        )
    }
}
