/*
 * Handles a tap on one of the pocket's assigned cards, chosen by cardId. It looks the card up in
 * the view model's current state and logs and stops if it is absent. It tracks a click event whose
 * action depends on the card type. Then it either posts a not-assignable dialog through
 * closeErrorState, or, if the AssignCardToPocket navigation check returns false, opens the screen
 * that assigns the card to an account.
 */
package de.talrato.c24.account.pages.pockets.pocketSettings.viewModel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext

class ChangeAssignedCardCoroutine(
    private val coroutineScope: CoroutineScope,
    private val viewModel: PocketSettingsViewModel,
    private val cardId: Long,
) {
    suspend operator fun invoke() {
        // find returns the first card whose id equals cardId. It returns null when the list is
        // empty or nothing matches, and that null leads to the log branch.
        val card = viewModel.viewState.assignedCards.find { it.id == cardId }

        if (null == card) {
            AccountScreenUtils.logInfo(viewModel, "[PocketSettingsViewModel] PhysicalCardId not found from list")
        } else {
            // A null card type skips only the tracking event; the assignability check and
            // navigation below still run.
            card.cardType?.let { cardType ->
                val action = when (cardType) {
                    CardType.DebitMasterCard -> "changeAssignedCardPocket"
                    CardType.GiroCard -> "changeAssignedGiroCardPocket"
                    CardType.VirtualCard -> "undefined"
                }
                viewModel.tracker.trackMatomoEvent("pocketEdit", "click", action)
            }


            // For a card without the assignable feature, a close-only dialog is shown and no
            // navigation check is done.
            if (!card.hasAssignableFeature()) {
                val dialogData = DialogData(
                    title = viewModel.app.getString(R.string.card_not_assignable_alert_dialog_title),
                    message = viewModel.app.getString(R.string.card_not_assignable_alert_dialog_message),
                    positiveButton = viewModel.app.getString(R.string.dialog_close),
                )
                viewModel.closeErrorState.setValue(ConsumableValue(dialogData))
            } else {
                val fe = FeatureEnum.AssignCardToPocket
                val appConfigRepository: AppConfigRepository = GlobalContext.get().get()
                if (!appConfigRepository.isFeatureEnabledForNavigation(
                        viewModel.navigationDelegate,
                        fe,
                        true,
                        false,
                        false,
                        false,
                    )
                ) {
                    // A card without an account number is skipped silently. The logicalCardId is
                    // passed on, not the id compared with cardId above.
                    card.accountNumber?.let { accountNumber ->
                        viewModel.accountNavigationDelegate.navigateToCardAssignAccount(
                            cardId = card.logicalCardId,
                            accountNumber = accountNumber,
                        )
                    }
                }
            }


        }
    }
}
