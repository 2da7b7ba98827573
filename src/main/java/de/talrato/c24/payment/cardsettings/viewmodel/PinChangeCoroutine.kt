/*
 * Routes a PIN change request for the physical card at a given index. A not-activated card status
 * shows the not-active dialog; otherwise the card type picks the path. GiroCard and
 * DebitMasterCard each pass their own feature-config check before navigating to the PIN change
 * screen with the card id and type, and only the GiroCard path records a tracking event. A missing
 * card does nothing, while a null or unsupported card type is only logged.
 */
package de.talrato.c24.payment.cardsettings.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.payment.cardsettings.data.CardSettingsStatus
import org.koin.core.context.GlobalContext
import kotlinx.coroutines.CoroutineScope

internal fun CardSettingsViewModel.pinChangeCoroutine(cardIndex: Int) {
    // This checks cardStatus, not the order button state, and it runs before the index lookup. So
    // an out-of-range index still shows the dialog when the status is CardNotActivated.
    when (cardSettingsState.currentCardState.cardActionState.cardStatus) {
        CardSettingsStatus.CardNotActivated -> {
            showCardNotActiveDialog()
        }
        else -> {
            // An index outside physicalCards yields null, and nothing happens, not even a log
            // entry.
            cardSettingsState.physicalCards.getOrNull(cardIndex)?.let { card ->
                val cardType = card.cardType
                if (cardType == null) {
                    logToCrashReporting("onPinChangeClick failed because cardType was null", CrashReportLevel.INFO)
                } else {
                    when (cardType) {
                        CardType.GiroCard -> {
                            // Because let is inline, this return leaves pinChangeCoroutine itself.
                            // When the check returns true, no event is recorded and no navigation
                            // happens.
                            if (GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                                    navigationDelegate,
                                    FeatureEnum.GiroCardChangePin,
                                    true,
                                    false,
                                    false,
                                    false,
                                )
                            ) return
                            // Tracking comes after the config check here, so an event is recorded
                            // only when navigation follows.
                            getTracker().trackMatomoEvent(
                                category = "girocardCardSettings",
                                action = "click",
                                name = "buttonChangegirocardPIN",
                            )
                            navigationDelegate.navigateToCardPinChange(card.id, cardType)
                        }
                        CardType.DebitMasterCard -> {
                            if (GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                                    navigationDelegate,
                                    FeatureEnum.CardPinChange,
                                    true,
                                    false,
                                    false,
                                    false,
                                )
                            ) return
                            // DebitMasterCard is gated by CardPinChange rather than
                            // GiroCardChangePin, and it records no tracking event.
                            navigationDelegate.navigateToCardPinChange(card.id, cardType)
                        }
                        else -> {
                            // Any other card type is logged at INFO level and nothing else
                            // happens.
                            logToCrashReporting("onPinChangeClick called for invalid cardType", CrashReportLevel.INFO)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Runs pinChangeCoroutine as a job block.
 */
internal class PinChangeCoroutine(
    private val viewModel: CardSettingsViewModel,
    private val cardIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The index is fixed when the wrapper is built, so it refers to physicalCards as they are when
     * the block runs.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.pinChangeCoroutine(cardIndex)
}
