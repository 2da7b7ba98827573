/*
 * Mutable state for the card settings screen: the selected physical card, its logical card data,
 * the card lists, lock and Google Pay flags, assignable accounts, pockets and the current card
 * state. currentCashWithdrawLimit is recomputed on every read from cashWithdrawText, so it always
 * shows the latest value.
 */
package de.talrato.c24.payment.cardsettings.data

import de.talrato.c24.base.data.banking.card.LogicalCardDataEntity
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.base.data.card.AssignableAccountData
import de.talrato.c24.base.pockets.data.PocketEntity

/**
 * A currentPhysicalCardId of -1 is the default before a card is chosen.
 */
data class CardSettingsData(
    var currentPhysicalCardId: Long = -1,
    var logicalCardData: LogicalCardDataEntity? = null,
    var logicalCards: List<LogicalCardDataEntity> = emptyList(),
    var physicalCards: List<PhysicalCardDataEntity> = emptyList(),
    var accountLocked: Boolean = false,
    var cashWithdrawText: String? = null,
    var resetCardBlockToggle: Boolean = false,
    var googlePayInstalled: Boolean = false,
    var googlePayFeatureEnabled: Boolean = false,
    var isSmartOrPlusAccount: Boolean = false,
    var assignableAccounts: List<AssignableAccountData> = listOf(),
    var pockets: List<PocketEntity> = listOf(),
    var currentCardState: CurrentCardState = CurrentCardState(),
) {
    /** The cash withdraw limit text of the current card: cashWithdrawText under the name the list builder reads. */
    val currentCashWithdrawLimit: String? get() = cashWithdrawText
}
