/*
 * Handles a tap on one physical card in the overview. The click is tracked under an action name
 * that depends on whether the card is a giro card. A card without an assignable feature gets an
 * alert dialog. An assignable card with an account number opens the screen for choosing the
 * account it is assigned to, provided the feature check allows it.
 */
package de.talrato.c24.account.pages.accountOverview.viewmodel

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import org.koin.core.context.GlobalContext

class OnCardAssignClickedAction(private val cardEntity: PhysicalCardDataEntity, private val viewModel: AccountOverviewViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * Called from launch blocks with the continuation slot still filled in; it is not used.
     */
    constructor(cardEntity: PhysicalCardDataEntity, viewModel: AccountOverviewViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?) : this(cardEntity, viewModel)

    suspend operator fun invoke() {
        // For example, a giro card is tracked as changeAssignedGirocardC24Account and any other
        // card as changeAssignedCardC24Account.
        val matomoActionString: String = if (cardEntity.isGiroCard) "changeAssignedGirocardC24Account" else "changeAssignedCardC24Account"

        trackMatomoEvent(viewModel.tracker, viewModel.trackingScreen, "click", matomoActionString)

        if (!cardEntity.hasAssignableFeature()) {
            // The dialog is posted wrapped in ConsumableValue, and its title, message and close
            // button text all come from app string resources.
            viewModel.mutableAlerts.setValue(
                ConsumableValue(
                    DialogData(
                        title = viewModel.app.getString(de.c24.bankapp.R.string.card_not_assignable_alert_dialog_title),
                        message = viewModel.app.getString(de.c24.bankapp.R.string.card_not_assignable_alert_dialog_message),
                        positiveButton = viewModel.app.getString(de.c24.bankapp.R.string.dialog_close)
                    )
                )
            )
        } else {
            // A card with a null account number does nothing beyond the tracking call above.
            cardEntity.accountNumber?.let { accountNumber ->
                if (!GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                        viewModel.navigationDelegate,
                        FeatureEnum.AssignCardToPocket,
                        true,
                        false,
                        false,
                        false
                    )
                ) {
                    // Reached only when the feature check above returns false; it passes the
                    // card's logical id and its current account number.
                    viewModel.accountNavigationDelegate.navigateToAccountCardAssignAccount(cardEntity.logicalCardId, accountNumber)
                }
            }
        }
    }

    /**
     * Lets the action be passed to a coroutine launch; the scope is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
