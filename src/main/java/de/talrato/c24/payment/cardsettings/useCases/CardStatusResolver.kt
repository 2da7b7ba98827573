/*
 * Maps a physical card's parent status, parent features and app-config feature flags to the states
 * the card settings show: the security settings status, the linked account section, the lock
 * toggle and the reorder option. The two instance methods read AppConfigRepository through Koin on
 * every call, so they need a started Koin context. The companion methods depend only on the card
 * and a lock flag, and are exposed as static methods for Java callers.
 */
package de.talrato.c24.payment.cardsettings.useCases

import de.talrato.c24.account.pages.savingsRules.selection.screen.containsAnyElement
import de.talrato.c24.base.data.banking.card.CardFeatureEnum
import de.talrato.c24.base.data.banking.card.LogicalCardStatus
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.base.data.card.AssignableAccountData
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.payment.cardsettings.data.CardLockToggleState
import de.talrato.c24.payment.cardsettings.data.CardSettingsStatus
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

abstract class CardStatusResolver : KoinComponent {

    fun resolveCardStatus(card: PhysicalCardDataEntity): CardSettingsStatus {
        // Checks parentFeatures for GEO_CONTROL, LIMIT or SECTOR through containsAnyElement.
        val hasApiCardFeature = card.parentFeatures.containsAnyElement(listOf(
            CardFeatureEnum.GEO_CONTROL,
            CardFeatureEnum.LIMIT,
            CardFeatureEnum.SECTOR
        ))

        // Branches are tried in order, and a customer deactivation wins over every flag. With
        // CardSecuritySettings visible, any card that is not deactivated by the customer gets
        // Gone, whatever its features. With the flag hidden, a card with LIMIT gets Active, and a
        // card with none of the three features gets Deactivated.
        return when {
            card.parentStatus == LogicalCardStatus.DeactivatedByCustomer -> {
                CardSettingsStatus.CardLockedByCustomer
            }

            hasApiCardFeature && !get<AppConfigRepository>().isFeatureVisible(FeatureEnum.CardSecuritySettings) -> {
                CardSettingsStatus.Active
            }

            get<AppConfigRepository>().isFeatureVisible(FeatureEnum.CardSecuritySettings) -> {
                CardSettingsStatus.Gone
            }

            else -> CardSettingsStatus.Deactivated
        }
    }

    fun resolveLinkedAccount(
        card: PhysicalCardDataEntity,
        assignableAccounts: List<AssignableAccountData>
    ): LinkedAccountData {
        // The match is by account number, and the first matching entry in the list is used if
        // several share the number.
        val linkedAccount = assignableAccounts.firstOrNull { card.accountNumber == it.accountNumber }
        val showLinkedAccountSection = when {
            // This return leaves the whole function, so an unmatched card skips the feature flag
            // lookup entirely.
            linkedAccount == null -> return LinkedAccountData(
                linkedAccount = null,
                showLinkedAccountSection = false
            )

            else -> {
                // Giro is checked before virtual, so a card flagged as both uses
                // GiroCardAssignment; any other card falls back to AssignCardToPocket.
                val featureEnum = when {
                    card.isGiroCard -> FeatureEnum.GiroCardAssignment
                    card.isVirtualCard -> FeatureEnum.VirtualCardAssignment
                    else -> FeatureEnum.AssignCardToPocket
                }

                val appConfigRepository = get<AppConfigRepository>()
                val featureRestricted = appConfigRepository.isFeatureVisible(featureEnum) ||
                    appConfigRepository.isFeatureBlocked(featureEnum)

                // Example: two assignable accounts with the flag neither visible nor blocked gives
                // true; a single account always gives false, since there is nothing to switch to.
                val showSection = assignableAccounts.size > 1 && !featureRestricted

                showSection
            }
        }

        return LinkedAccountData(
            linkedAccount = linkedAccount,
            showLinkedAccountSection = showLinkedAccountSection
        )
    }

    companion object {

        @JvmStatic
        fun resolveLockStatus(card: PhysicalCardDataEntity, locked: Boolean): CardLockToggleState {
            val hasApiCardFeature = card.parentFeatures.containsAnyElement(
                listOf(CardFeatureEnum.LOCK, CardFeatureEnum.UNLOCK)
            )

            // Being locked (the lock feature is down) always yields SoftLockFeatureDown.
            // ToggleInteractionDisabled means unlocked without a LOCK or UNLOCK feature.
            return when {
                // Available needs the LOCK or UNLOCK feature and a card that is not locked.
                hasApiCardFeature && !locked -> CardLockToggleState.Available
                locked -> CardLockToggleState.SoftLockFeatureDown
                else -> CardLockToggleState.ToggleInteractionDisabled
            }
        }

        @JvmStatic
        fun resolveOrderStatus(card: PhysicalCardDataEntity, locked: Boolean): CardSettingsStatus {
            val hasApiCardFeature = card.parentFeatures.containsAnyElement(listOf(CardFeatureEnum.REORDER))

            return when {
                // A reorder date wins over both the lock and the features, so a locked card that
                // was already reordered gives CardOrderNotPossible, not Gone.
                card.dateReordered != null -> CardSettingsStatus.CardOrderNotPossible
                hasApiCardFeature && !locked -> CardSettingsStatus.Active
                locked -> CardSettingsStatus.Gone
                else -> CardSettingsStatus.Deactivated
            }
        }
    }
}
