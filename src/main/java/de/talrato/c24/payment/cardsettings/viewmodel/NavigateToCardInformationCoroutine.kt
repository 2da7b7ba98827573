/*
 * Opens card information for the card at the given position, or shows an info dialog instead when
 * that card is still being created. It implements the suspend (CoroutineScope) -> Unit type, so it
 * can be launched directly as a block. The card ID and type are read from the state's logical card
 * data, not from the selected card.
 */
package de.talrato.c24.payment.cardsettings.viewmodel

import de.c24.bankapp.R
import kotlinx.coroutines.CoroutineScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.banking.card.LogicalCardStatus
import de.talrato.c24.base.lifecycle.ConsumableValue

class NavigateToCardInformationCoroutine(
    private val viewModel: CardSettingsViewModel,
    private val cardPosition: Int
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a coroutine block: the scope is not needed, the work is invoke(). */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    /** The coroutine form's constructor: the trailing completion argument is not used. */
    constructor(viewModel: CardSettingsViewModel, cardPosition: Int, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel, cardPosition)

    suspend operator fun invoke() {
        // An out-of-range position returns without showing a dialog and without navigating.
        val physicalCard = viewModel.cardSettingsState.physicalCards.getOrNull(cardPosition) ?: return
        // A card whose parent status is InitialCreation gets an OK-only alert and no navigation.
        if (physicalCard.parentStatus == LogicalCardStatus.InitialCreation) {

            setValueOnMainThread(
                viewModel.dialogData,
                ConsumableValue(
                    DialogData(
                        title = viewModel.app.getString(R.string.card_info_alert_title),
                        message = viewModel.app.getString(R.string.card_info_alert_message),
                        positiveButton = viewModel.app.getString(R.string.dialog_ok)
                    )
                )
            )
            // The return stops the flow here, so the navigation below is never reached for a card
            // in creation.
            return
        }

        val cardId = viewModel.cardSettingsState.logicalCardData?.entityId
        val cardType = viewModel.cardSettingsState.logicalCardData?.cardType
        // If the logical card data or either field is missing, nothing happens, and the user sees
        // no dialog or error.
        if (cardId != null && cardType != null) {
            // The physical card's id is passed as logicalCardId, and isVirtual comes from matching
            // the type against the logical data's subtype.
            viewModel.paymentNavigationDelegate.navigateToCardInformation(
                logicalCardId = physicalCard.id,
                cardId = cardId,
                isVirtual = cardType.matchesSubType(viewModel.cardSettingsState.logicalCardData?.cardSubType),
            )
        }
    }
}
