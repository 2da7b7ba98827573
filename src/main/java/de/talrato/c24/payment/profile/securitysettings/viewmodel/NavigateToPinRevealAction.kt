package de.talrato.c24.payment.profile.securitysettings.viewmodel

import de.talrato.c24.base.data.banking.card.CardType
import kotlinx.coroutines.CoroutineScope

internal class NavigateToPinRevealAction(
    private val viewModel: CardSecuritySettingsViewModel
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a coroutine block: the scope is not needed, the work is invoke(). */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    /** The coroutine form's constructor: the trailing completion argument is not used. */
    constructor(viewModel: CardSecuritySettingsViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel)


    suspend operator fun invoke() {
        // Uses the same tracking key as PIN change.
        viewModel.trackClick("buttonChangeCardPIN")
        viewModel.physicalCard?.let {
            // Passes the view model's cardId, not the physical card's id, though the action still
            // needs a physical card.
            viewModel.navigationDelegate.navigateToCardPinReveal(
                viewModel.cardId,
                it.cardType ?: CardType.DebitMasterCard
            )
        }
    }
}
