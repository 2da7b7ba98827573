/*
 * Mutable state of the pocket settings screen. Every property is a var, so callers such as
 * LoadDiscreetModeCoroutine change fields in place on the shared instance.
 */
package de.talrato.c24.account.pages.pockets.pocketSettings.viewModel

import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.base.data.nameOnCard.PersonalizedCardInformation
import de.talrato.c24.base.pockets.data.PocketEntity

data class PocketSettingsState(
    var pocket: PocketEntity? = null,
    var hasExemptionOrder: Boolean? = null,
    var discreetModeEnable: Boolean = false,
    var exemptionOrderAmount: String? = null,
    var assignedCards: List<PhysicalCardDataEntity> = listOf(),
    var cardInformation: List<PersonalizedCardInformation> = listOf(),
    var sharedPocketInviteCount: Int? = null,
    var showAssignCardLink: Boolean = false,
    var isCashEnabled: Boolean = false,
    var pocketHasInterest: Boolean = false,
)
