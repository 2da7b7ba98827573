/*
 * Carries the card settings inputs: the smart-or-plus flag, optional cash withdrawal text,
 * assignable accounts (empty by default) and support information, which has no default.
 */
package de.talrato.c24.payment.cardsettings.data

import de.talrato.c24.base.data.card.AssignableAccountData
import de.talrato.c24.base.data.supportinformation.SupportInformationEntity

data class CardSettingsUseCaseData(
    val isSmartOrPlusAccount: Boolean = false,
    val cashWithdrawText: String? = null,
    val assignableAccounts: List<AssignableAccountData> = emptyList(),
    val supportInformation: SupportInformationEntity?
)
