package de.talrato.c24.payment.cardsettings.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * The security settings row: opens the card's security settings (cardSecuritySettingsCoroutine).
 */
internal class CardActionEffect(
    private val viewModel: CardSettingsViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The coroutine form's constructor: the trailing completion argument is not used. */
    constructor(viewModel: CardSettingsViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.cardSecuritySettingsCoroutine()
}
