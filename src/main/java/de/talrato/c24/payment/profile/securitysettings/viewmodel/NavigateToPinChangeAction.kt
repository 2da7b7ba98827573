package de.talrato.c24.payment.profile.securitysettings.viewmodel

import de.talrato.c24.base.data.banking.card.CardType
import kotlinx.coroutines.CoroutineScope

internal class NavigateToPinChangeAction(
    private val viewModel: CardSecuritySettingsViewModel
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a coroutine block: the scope is not needed, the work is invoke(). */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    /** The coroutine form's constructor: the trailing completion argument is not used. */
    constructor(viewModel: CardSecuritySettingsViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel)


    suspend operator fun invoke() {
        // The click is tracked even when no navigation follows.
        viewModel.trackClick("buttonChangeCardPIN")
        // Does nothing without a physical card. Passes the physical card's id, and a missing type
        // falls back to DebitMasterCard.
        viewModel.physicalCard?.let {
            viewModel.navigationDelegate.navigateToCardPinChange(
                it.id,
                it.cardType ?: CardType.DebitMasterCard
            )
        }
    }
}
