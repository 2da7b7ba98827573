/*
 * Decides what happens when a physical card order is requested by running guards in a fixed order:
 * the card lookup by index, the order button status, the account lock, a temporary security block,
 * then the card's lock state, which may turn the order into a reorder. It then records a tracking
 * event and picks one of four navigation routes. Each route is gated by an app-config feature
 * check whose true result stops the flow. The last route fetches the virtual card status and
 * passes its fee on. CardOrderCoroutine binds an index and an order type so the flow can run as a
 * suspend block.
 */
package de.talrato.c24.payment.cardsettings.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.banking.card.CardFeatureEnum
import de.talrato.c24.base.data.banking.card.CardLockState
import de.talrato.c24.base.data.card.CardOrderType
import de.talrato.c24.base.data.dialog.PhoneDialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.showMessageWithDefaults
import de.talrato.c24.payment.cardsettings.data.CardSettingsStatus
import org.koin.core.context.GlobalContext
import kotlinx.coroutines.CoroutineScope

internal suspend fun CardSettingsViewModel.cardOrderCoroutine(cardIndex: Int, orderType: CardOrderType) {
    // An index outside physicalCards returns silently, before any lock is fetched or any dialog is
    // shown.
    val card = cardSettingsState.physicalCards.getOrNull(cardIndex) ?: return
    // The security lock is fetched before the status checks, so it is fetched even on paths that
    // return early. Any positive value later stops the flow.
    val blockTime = cardSettingsUseCase.securityLockRepository.fetchSecurityLock()
    when (cardSettingsState.currentCardState.cardActionState.orderCardButtonState) {
        CardSettingsStatus.CardNotActivated -> {
            showCardNotActiveDialog()
            return
        }
        CardSettingsStatus.CardOrderNotPossible -> {
            // Without supportInformation no dialog is shown, but the method still returns, so
            // nothing else happens.
            supportInformation?.let {
                bankDialogData.value = ConsumableValue(
                    PhoneDialogData(
                        title = getApp().getString(R.string.card_order_not_possible_dialog_title),
                        message = getApp().getString(R.string.card_order_not_possible_dialog_message),
                        phoneNumber = it.phoneNumber,
                        supportFrom = it.supportWeekdayFrom,
                        supportUntil = it.supportWeekdayUntil
                    )
                )
            }
            return
        }
        else -> {}
    }
    // This check comes after the button status, so a card that is not activated gets that dialog
    // even when the account is locked.
    if (cardSettingsState.accountLocked) {
        showSoftLockDialog()
        return
    }
    // The fetched value is passed unchanged to the temporary block message.
    if (blockTime > 0) {
        tempBlockHandler.showMessageWithDefaults(blockTime)
        return
    }
    val cardType = card.cardType ?: run {
        logToCrashReporting("navigateToCardOrder failed because cardType was null", CrashReportLevel.INFO)
        return
    }
    var orderTypeAdjusted = orderType
    // A hard lock either turns the order into a reorder or forbids ordering at all
    if (cardType.supportsLockState()) {
        // The when covers all three lock states. For example, a hard lock with the reorder feature
        // turns any requested type into Reorder, and every branch below is then evaluated against
        // Reorder. A plain hard lock returns silently with no dialog.
        when (cardSettingsUseCase.cardRepository.getCardLockState()) {
            CardLockState.CARD_HARD_LOCK_WITH_REORDER_FEATURE -> orderTypeAdjusted = CardOrderType.Reorder
            CardLockState.CARD_HARD_LOCK -> return
            CardLockState.CARD_CAN_ORDER -> {}
        }
    }
    // Tracking runs before the feature-config checks below, so an event is recorded even when a
    // check then stops the navigation.
    if (orderTypeAdjusted.isFirstOrderFor(cardType)) {
        getTracker().trackMatomoEvent(
            category = "girocardCardSettings",
            action = "click",
            name = "buttonGirocardOrder",
        )
    } else if (orderTypeAdjusted.isReorderFor(cardType)) {
        getTracker().trackMatomoEvent(
            category = "girocardCardSettings",
            action = "click",
            name = "buttonGirocardReorder",
        )
    } else {
        getTracker().trackMatomoEvent(
            category = "cardSettings",
            action = "click",
            name = "buttonGirocardReorder",
        )
    }
    // The first-order and reorder cases for this card type are handled before the
    // isOrderAllowedFor check. Each returns after navigating, or earlier when the config call
    // returns true.
    if (orderTypeAdjusted.isFirstOrderFor(cardType)) {
        // When this call returns true, the method stops without navigating. Every call site in
        // this flow passes the same flags, true, false, false, false, and differs only in the
        // feature.
        if (GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                navigationDelegate,
                FeatureEnum.GiroCardSetting,
                true,
                false,
                false,
                false,
            )
        ) return
        navigateToCardOrder(card, orderTypeAdjusted, null)
        return
    }
    if (orderTypeAdjusted.isReorderFor(cardType)) {
        if (GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                navigationDelegate,
                FeatureEnum.GiroCardReorder,
                true,
                false,
                false,
                false,
            )
        ) return
        navigateToCardOrder(card, orderTypeAdjusted, null)
        return
    }
    // When ordering is not allowed for this type and subtype, a Reorder proceeds only if the
    // card's parent features contain REORDER. Any other type goes straight to the CardReorder
    // check. Both cases return here, so the virtual card path below is reached only for allowed
    // orders.
    if (!orderTypeAdjusted.isOrderAllowedFor(cardType, card.cardSubType)) {
        if (orderTypeAdjusted == CardOrderType.Reorder) {
            if (card.parentFeatures.contains(CardFeatureEnum.REORDER)) {
                if (GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                        navigationDelegate,
                        FeatureEnum.CardReorder,
                        true,
                        false,
                        false,
                        false,
                    )
                ) return
                navigateToCardOrder(card, orderTypeAdjusted, null)
            }
        } else {
            if (GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                    navigationDelegate,
                    FeatureEnum.CardReorder,
                    true,
                    false,
                    false,
                    false,
                )
            ) return
            navigateToCardOrder(card, orderTypeAdjusted, null)
        }
        return
    }
    // navigationData is set to true during the virtual card fetch. The finally block resets it to
    // false even when the config check returns early or the fetch throws.
    try {
        navigationData.setValueOnMainThread(true)
        val virtualCardResponse = cardSettingsUseCase.cardRepository.fetchVirtualCardStatus()
        // A null response is handled the same as one that cannot be ordered. Only this route
        // passes a fee to navigateToCardOrder; all other routes pass null.
        if (virtualCardResponse != null && virtualCardResponse.canBeOrdered) {
            if (GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                    navigationDelegate,
                    FeatureEnum.VirtualCardFirstOrder,
                    true,
                    false,
                    false,
                    false,
                )
            ) return
            navigateToCardOrder(card, orderTypeAdjusted, virtualCardResponse.fee)
        } else {
            showVirtualCardNotPossibleDialog()
        }
    } finally {
        navigationData.setValueOnMainThread(false)
    }
}

/**
 * Runs cardOrderCoroutine as a job block.
 */
internal class CardOrderCoroutine(
    private val viewModel: CardSettingsViewModel,
    private val cardIndex: Int,
    private val orderType: CardOrderType,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.cardOrderCoroutine(cardIndex, orderType)
}
