/*
 * Applies the selection of one physical card to the view model and, when the account is unlocked,
 * builds and publishes the settings of that card's type. The view model's cardSettingsState
 * supplies the cards and the lock flag. The chosen position is written back to labelData. The
 * type-specific use-case state objects are changed in place and then emitted on their events flow.
 * Balance or limit loading is launched on the given scope and not awaited, so it can finish after
 * that emission.
 */
package de.talrato.c24.payment.cardsettings.viewmodel

import de.talrato.c24.base.data.banking.card.CardFeatureEnum
import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.data.banking.card.LogicalCardStatus
import de.talrato.c24.base.data.banking.card.PhysicalCardStatus
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.payment.cardsettings.data.CardLockToggleState
import de.talrato.c24.payment.cardsettings.data.CardSettingsStatus
import de.talrato.c24.payment.cardsettings.useCases.CardStatusResolver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.component.get

/**
 * Selects the physical card at [currentPosition]: updates screen tracking, the
 * selection state and the settings state of the matching card type.
 */
class SelectCardPosition(
    private val coroutineScope: CoroutineScope,
    private val viewModel: CardSettingsViewModel,
    private val currentPosition: Int
) {
    suspend operator fun invoke() {
        val state = viewModel.cardSettingsState
        // Returns with nothing changed when the position is outside physicalCards, for example
        // position 3 with three cards, or a negative position.
        val currentPhysicalCardData = state.physicalCards.getOrNull(currentPosition) ?: return
        val position = viewModel.labelData
        val resolvedCardType = currentPhysicalCardData.cardType
        // Tracking fires only when the selection changes. With labelData at 1, selecting 1 again
        // skips it, while selecting 2, or a first selection with null, sends a screen event.
        if (position.value == null || position.value != currentPosition) {
            // Used as an expression, this when must cover every CardType value and null, so a new
            // card type needs a screen name here.
            val screenName = when (resolvedCardType) {
                CardType.DebitMasterCard -> "cardSettings"
                CardType.GiroCard -> "girocardCardSettings"
                CardType.VirtualCard -> "undefined"
                null -> "undefined"
            }
            viewModel.setTrackingScreen(screen = screenName)
            viewModel.trackScreen()
        }
        // Written after the tracking check so that check compares against the previous selection.
        position.value = currentPosition
        state.currentPhysicalCardId = currentPhysicalCardData.id
        // Matches the card's logicalCardId against entityId. With no match, logicalCardData
        // becomes null and the balance and limit loaders do nothing.
        val resolvedLogicalCardData =
            state.logicalCards.firstOrNull { it.entityId == currentPhysicalCardData.logicalCardId }
        state.logicalCardData = resolvedLogicalCardData
        val cardState = currentPhysicalCardData.cardStatus
        val parentCardState = currentPhysicalCardData.parentStatus
        // Busy only when the parent logical card is Disabled or HardLock. Any other parent status,
        // null included, clears it.
        viewModel.isBusy =
            parentCardState == LogicalCardStatus.Disabled || parentCardState == LogicalCardStatus.HardLock
        val isCardMocked = cardState == PhysicalCardStatus.Mocked
        val isGiroCard = currentPhysicalCardData.isGiroCard
        val isVirtualCard = currentPhysicalCardData.isVirtualCard
        val isDebitMasterCard = resolvedCardType == CardType.DebitMasterCard &&
            currentPhysicalCardData.cardType?.value == CardType.DebitMasterCard.value
        // A new ConsumableValue is posted on every selection. Its flag is true only for a Mocked
        // giro or virtual card and is never true for a debit card.
        viewModel.lockData.value = ConsumableValue((isGiroCard || isVirtualCard) && isCardMocked)
        val isAccountLocked = state.accountLocked
        val assignableAccounts = state.assignableAccounts

        // With a locked account the per-type states are left untouched. Tracking, selection, busy
        // and lock data above are still updated first.
        if (isAccountLocked) return

        // Branches are tried in order and only the first match runs, so a giro card is handled as
        // giro even if another flag is also set. A card matching none emits nothing.
        when {
            isGiroCard -> {
                val giroUseCase = viewModel.cardSettingsUseCase.giroCardStateUseCase
                val giroState = giroUseCase.state
                giroState.isGiroCardSelected = true
                giroState.isMockedGiroCard = cardState == PhysicalCardStatus.Mocked
                giroState.softLockToggleIsChecked = currentPhysicalCardData.isDeactivated

                giroState.cardActionState.cardLockToggleState =
                    CardStatusResolver.resolveLockStatus(
                        currentPhysicalCardData,
                        giroUseCase.get<AppConfigRepository>().isFeatureVisible(FeatureEnum.GiroCardBlock)
                    )

                giroState.cardActionState.orderCardButtonState =
                    CardStatusResolver.resolveOrderStatus(
                        currentPhysicalCardData,
                        giroUseCase.get<AppConfigRepository>().isFeatureVisible(FeatureEnum.GiroCardReorder)
                    )

                val pinVisible = AccountScreenUtils.isFeatureEnabled(
                    currentPhysicalCardData.features,
                    listOf(CardFeatureEnum.PIN_CHANGE)
                )
                val pinFeatureEnable =
                    giroUseCase.get<AppConfigRepository>().isFeatureVisible(FeatureEnum.GiroCardChangePin)
                // Example: PIN change in the card features with the GiroCardChangePin flag off
                // gives Available. The flag on gives SoftLockFeatureDown whatever the features
                // say. Both off give ToggleInteractionDisabled.
                giroState.cardActionState.cardPinChangeButtonState = when {
                    pinVisible && !pinFeatureEnable -> CardLockToggleState.Available
                    pinFeatureEnable -> CardLockToggleState.SoftLockFeatureDown
                    else -> CardLockToggleState.ToggleInteractionDisabled
                }

                giroState.isCardAssignable = currentPhysicalCardData.hasAssignableFeature()

                val linkAccountData = giroUseCase.resolveLinkedAccount(
                    card = currentPhysicalCardData,
                    assignableAccounts = assignableAccounts
                )
                giroState.linkedAccount = linkAccountData.linkedAccount

                // The reorder action shows only while the GiroCardReorder flag reports false, the
                // opposite reading of the same flag passed to resolveOrderStatus above.
                giroState.cardActionVisibility.showCardReorder =
                    !giroUseCase.get<AppConfigRepository>().isFeatureVisible(FeatureEnum.GiroCardReorder)

                giroState.cardActionVisibility.showLinkedAccountSection =
                    linkAccountData.showLinkedAccountSection
                // Emitted last, after every field is set, so collectors receive the fully filled
                // giro state object.
                giroUseCase.events.emit(giroState)
            }

            isVirtualCard -> {
                // Launched rather than awaited, so the virtual card settings below are emitted
                // without waiting for this work.
                coroutineScope.launch { LoadSelectedCardBalance(viewModel, currentPosition)() }
                viewModel.cardSettingsUseCase.virtualCardStateUseCase.emitCardSettings(
                    physicalCard = currentPhysicalCardData,
                    linkedAccounts = assignableAccounts
                )
            }

            isDebitMasterCard -> {
                // Launched without waiting, so the master card state below is filled and emitted
                // independently of this call.
                coroutineScope.launch { LoadSelectedCardLimits(viewModel, currentPosition)() }
                val masterCardUseCase = viewModel.cardSettingsUseCase.masterCardStateUseCase
                val masterCardState = masterCardUseCase.state
                masterCardState.softLockToggleIsChecked = currentPhysicalCardData.isDeactivated

                masterCardState.cardActionState.cardLockToggleState =
                    CardStatusResolver.resolveLockStatus(
                        currentPhysicalCardData,
                        masterCardUseCase.get<AppConfigRepository>().isFeatureVisible(FeatureEnum.CardLock)
                    )

                // Card information is Active only when the parent logical card's features report
                // DETAILS, and Deactivated otherwise.
                masterCardState.cardActionState.cardInfoState =
                    if (AccountScreenUtils.isFeatureEnabled(
                            currentPhysicalCardData.parentFeatures,
                            listOf(CardFeatureEnum.DETAILS)
                        )
                    ) CardSettingsStatus.Active else CardSettingsStatus.Deactivated

                masterCardState.cardActionState.cardSecuritySettingsState =
                    masterCardUseCase.resolveCardStatus(currentPhysicalCardData)

                masterCardState.cardActionState.orderCardButtonState =
                    CardStatusResolver.resolveOrderStatus(
                        currentPhysicalCardData,
                        masterCardUseCase.get<AppConfigRepository>().isFeatureVisible(FeatureEnum.CardReorder)
                    )

                masterCardState.isCardAssignable = currentPhysicalCardData.hasAssignableFeature()

                val linkAccountData = masterCardUseCase.resolveLinkedAccount(
                    card = currentPhysicalCardData,
                    assignableAccounts = assignableAccounts
                )
                masterCardState.linkedAccount = linkAccountData.linkedAccount

                // Always shown for debit cards. Security settings and reorder depend on flags, and
                // each is hidden while its flag reports true.
                masterCardState.cardActionVisibility.showCardInformation = true

                masterCardState.cardActionVisibility.showSecuritySettings =
                    !masterCardUseCase.get<AppConfigRepository>().isFeatureVisible(FeatureEnum.CardSecuritySettings)

                masterCardState.cardActionVisibility.showCardReorder =
                    !masterCardUseCase.get<AppConfigRepository>().isFeatureVisible(FeatureEnum.CardReorder)

                masterCardState.cardActionVisibility.showLinkedAccountSection =
                    linkAccountData.showLinkedAccountSection
                // Emitted once the whole master card state is filled in.
                masterCardUseCase.events.emit(masterCardState)
            }
        }
    }
}
