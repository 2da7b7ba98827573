/*
 * Records a click event for the card at the given position and may then open account selection for
 * it. It implements the suspend (CoroutineScope) -> Unit type, so an instance can be passed
 * directly as a coroutine block. Tracking depends only on the card type. Navigation first depends
 * on the AssignCardToPocket navigation check, which must return false, and then on a linked
 * account, a type and a subtype all being present.
 */
package de.talrato.c24.payment.cardsettings.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import kotlinx.coroutines.CoroutineScope
import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import org.koin.core.context.GlobalContext

class NavigateToAccountSelectionCoroutine(
    private val viewModel: CardSettingsViewModel,
    private val cardPosition: Int,
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a coroutine block: the scope is not needed, the work is invoke(). */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    /** The coroutine form's constructor: the trailing completion argument is not used. */
    constructor(viewModel: CardSettingsViewModel, cardPosition: Int, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel, cardPosition)

    suspend operator fun invoke() {
        // An out-of-range position ends silently, with no tracking and no navigation.
        val physicalCard = viewModel.cardSettingsState.physicalCards.getOrNull(cardPosition) ?: return
        val cardSubType: String? = physicalCard.cardSubType
        val cardType: CardType? = physicalCard.cardType

        if (cardType != null) {
            // The when takes the first true branch, so the giro check wins over the virtual check.
            // For example, a giro card gives the screen girocardCardSettings and the event
            // assignedgirocardAccount.
            val (screenName, event) = when {
                cardType.isGiroCard() -> "girocardCardSettings" to "assignedgirocardAccount"
                cardType.isVirtualCard(cardSubType) -> "virtualCardSettings" to "assignedVirtualCardAccount"
                else -> "cardSettings" to "assignedAccount"
            }

            // No event is sent when cardType is null, but the feature check and navigation below
            // still run.
            viewModel.tracker.trackMatomoEvent(screenName, "click", event)
        }

        // The repository is resolved from Koin's global container at call time, so Koin must
        // already be started when this runs.
        val isFeatureEnabled = GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
            viewModel.navigationDelegate,
            FeatureEnum.AssignCardToPocket,
            true,
            false,
            false,
            false,
        )

        // The flow stops here whenever the check returns true.
        if (isFeatureEnabled) return
        // The linked account comes from the current card state, not from the card picked by
        // cardPosition.
        val account = viewModel.cardSettingsState.currentCardState.linkedAccount
        if (account != null && cardType != null && cardSubType != null) {
            viewModel.paymentNavigationDelegate.navigateToCardAccountSelection(
                logicalCardId = physicalCard.logicalCardId,
                assignedAccount = account,
                cardType = cardType,
                cardSubType = cardSubType,
            )
        }
    }
}
