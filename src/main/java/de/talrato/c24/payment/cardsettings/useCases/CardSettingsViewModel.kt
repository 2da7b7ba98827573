/*
 * Builds the card settings screen state for a physical card and publishes it on settingsFlow.
 * emitCardSettings reads the card's flags and asks the inherited CardStatusResolver methods for
 * the lock, card status and linked-account results. It reads feature switches from
 * AppConfigRepository, resolved through Koin on each use, and writes everything into one shared
 * CurrentCardState before emitting it. It calls getRemainingOrdersText to fill the order text, so
 * each emission also makes a repository call.
 */
package de.talrato.c24.payment.cardsettings.useCases

import de.talrato.c24.base.data.card.AssignableAccountData
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.banking.card.CardFeatureEnum
import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.base.data.banking.card.PhysicalCardStatus
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.util.StringResources
import de.talrato.c24.payment.cardsettings.data.CardSettingsStatus
import de.talrato.c24.payment.cardsettings.data.CurrentCardState
import kotlinx.coroutines.flow.MutableSharedFlow
import org.koin.core.component.get

class CardSettingsViewModel(
    private val cardRepository: CardRepository,
    private val resourceProvider: StringResources
) : CardStatusResolver() {

    /**
     * Has no replay, so a value emitted while nothing collects is lost, and emit suspends until
     * the current collectors have taken the value.
     */
    val settingsFlow = MutableSharedFlow<CurrentCardState>()
    /**
     * Reused by every emission: each call mutates this single instance in place, so collectors
     * receive the same reference every time.
     */
    private val defaultState = CurrentCardState()

    suspend fun getRemainingOrdersText(): String {
        val max = 8
        val orderCount = cardRepository.fetchCardCount()
        val remainingOrders = max - orderCount

        // The limit is 8, so a fetched count of 3 gives 5 remaining and the quantity text built
        // from it. A count of 8 or more falls through to the not-possible title.
        return if (remainingOrders > 0) {
            resourceProvider.getFormattedQuantityString(
                remainingOrders,
                remainingOrders
            )
        } else {
            resourceProvider.getString(R.string.virtual_card_order_not_possible_title)
        }
    }

    suspend fun emitCardSettings(physicalCard: PhysicalCardDataEntity, linkedAccounts: List<AssignableAccountData>) {
        val softLockStatus = physicalCard.isDeactivated
        val isCardAssignable = physicalCard.hasAssignableFeature()
        val isMockedCard = physicalCard.cardStatus == PhysicalCardStatus.Mocked

        val isLockCardVisible = get<AppConfigRepository>().isFeatureVisible(FeatureEnum.CardLock)
        val lockToggleState = resolveLockStatus(physicalCard, isLockCardVisible)
        // Active only when containsAnyElement matches parentFeatures against a list holding just
        // DETAILS; otherwise the card information action is Deactivated.
        val cardInfoState = if (AccountScreenUtils.containsAnyElement(physicalCard.parentFeatures, listOf(CardFeatureEnum.DETAILS))) {
            CardSettingsStatus.Active
        } else {
            CardSettingsStatus.Deactivated
        }
        val cardStatusState = resolveCardStatus(physicalCard)
        defaultState.cardActionState.apply {
            this.cardLockToggleState = lockToggleState
            this.cardInfoState = cardInfoState
            this.cardSecuritySettingsState = cardStatusState
        }

        val linkedAccountData = resolveLinkedAccount(physicalCard, linkedAccounts)
        val linkedAccount = linkedAccountData.linkedAccount
        val showAccountSelection = linkedAccountData.showLinkedAccountSection

        // Negated: security settings are shown only when the config reports CardSecuritySettings
        // as not visible.
        val isCardSecuritySettingsActive = !get<AppConfigRepository>().isFeatureVisible(FeatureEnum.CardSecuritySettings)
        val defaultVisibility = defaultState.cardActionVisibility
        defaultVisibility.apply {
            showCardInformation = true
            showSecuritySettings = isCardSecuritySettingsActive
            showLinkedAccountSection = showAccountSelection
        }

        defaultVisibility.apply {
            val cardLabelConfig = get<AppConfigRepository>()
            // Label change, like card deletion below, is offered only when its feature is neither
            // visible nor blocked in the app config.
            showCardLabelChange = !cardLabelConfig.isFeatureVisible(FeatureEnum.VirtualCardCardLabel) &&
                    !cardLabelConfig.isFeatureBlocked(FeatureEnum.VirtualCardCardLabel)

            val deleteCardConfig = get<AppConfigRepository>()
            showDeleteCard = !deleteCardConfig.isFeatureVisible(FeatureEnum.VirtualCardDelete) &&
                    !deleteCardConfig.isFeatureBlocked(FeatureEnum.VirtualCardDelete)
        }

        defaultState.apply {
            isVirtualCardSelected = true
            isMockedVirtualCard = isMockedCard
            softLockToggleIsChecked = softLockStatus
            this.linkedAccount = linkedAccount
            this.isCardAssignable = isCardAssignable
            // Suspends on the card count fetch; if that throws, nothing is emitted but
            // defaultState keeps the fields already written above.
            virtualCardOrderAmountText = getRemainingOrdersText()
        }

        settingsFlow.emit(defaultState)
    }
}
