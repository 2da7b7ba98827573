/*
 * Opens card settings for a CardType: openCardSettings syncs cards, takes the first one that
 * matches the type (or a fixed fallback id) and navigates with it. GiroCard and VirtualCard first
 * go through a feature check on AppConfigRepository, fetched from the Koin global context, and
 * navigation happens only when that check returns false.
 */
package de.talrato.c24.pages.more.viewmodel

import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import org.koin.core.context.GlobalContext

class CardSettingsNavigator(private val navigationDelegate: AppNavigator,
                            private val cardRepository: CardRepository) {

    suspend fun openCardSettings(cardType: CardType) {
        val cards = cardRepository.syncCards()
        // A null result from syncCards or no match leaves card null. DebitMasterCard leaves out
        // entities whose sub type is the virtual one, so virtual cards match only VirtualCard.
        val card = cards?.firstOrNull { entity: PhysicalCardDataEntity ->
            when (cardType) {
                CardType.GiroCard -> entity.isGiroCard
                CardType.DebitMasterCard ->
                    entity.cardType == CardType.DebitMasterCard &&
                            entity.cardSubType != CardType.VirtualCard.value
                CardType.VirtualCard ->
                    entity.cardSubType == CardType.VirtualCard.value
            }
        }
        // Fallback id used when no matching card was loaded
        val cardId = when (cardType) {
            CardType.GiroCard -> PHYSICAL_GIRO_ID
            CardType.DebitMasterCard -> 0L
            CardType.VirtualCard -> VIRTUAL_CARD_ID
        }
        val featuresToCheck = when (cardType) {
            CardType.GiroCard -> FeatureEnum.GiroCardSetting
            CardType.VirtualCard -> FeatureEnum.VirtualCardActiveScreen
            CardType.DebitMasterCard -> null
        }
        if (featuresToCheck != null) {
            val appConfigRepository = GlobalContext.get().get<AppConfigRepository>()
            val isEnabledOrMigrationAppAlreadyInstalled = appConfigRepository.isFeatureEnabledForNavigation(navigationDelegate, featuresToCheck, true, false, false, false)
            // A true result means the check already covered navigation, so nothing more is done
            // here. For example, GiroCard with no synced giro card navigates with -101, and only
            // when the check returns false.
            if (!isEnabledOrMigrationAppAlreadyInstalled) {
                navigationDelegate.navigateToCardSettings(card?.id ?: cardId)
            }
        } else {
            navigationDelegate.navigateToCardSettings(card?.id ?: cardId)
        }
    }

    companion object {
        const val PHYSICAL_GIRO_ID: Long = -101
        const val VIRTUAL_CARD_ID: Long = -102
    }
}
