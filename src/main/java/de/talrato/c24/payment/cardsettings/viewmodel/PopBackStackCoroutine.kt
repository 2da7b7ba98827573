package de.talrato.c24.payment.cardsettings.viewmodel

import kotlinx.coroutines.CoroutineScope

class PopBackStackCoroutine(
    private val viewModel: CardSettingsViewModel
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a coroutine block: the scope is not needed, the work is invoke(). */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    /** The coroutine form's constructor: the trailing completion argument is not used. */
    constructor(viewModel: CardSettingsViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel)

    suspend operator fun invoke() {
        // Goes to the overview when there is no previous back stack entry.
        viewModel.navigationDelegate.popBackStackToPreviousEntryOrElse {
            viewModel.navigationDelegate.navigateBackToOverview(null)
        }
    }
}
