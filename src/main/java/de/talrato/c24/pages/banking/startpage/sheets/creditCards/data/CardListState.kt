/*
 * Collects card-related inputs in one holder whose fields all default to empty lists, null or
 * false, so an instance can start empty and be filled later.
 */
package de.talrato.c24.pages.banking.startpage.sheets.creditCards.data

import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.data.account.LinkedAccountData
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.base.data.nameOnCard.PersonalizedCardInformation
import de.talrato.c24.base.navigation.entrypoints.SsoConnectionStatus

/**
 * Because the fields are var, changing one in place also changes this instance's equals and
 * hashCode.
 */
data class CardListState(
    var physicalCardData: List<PhysicalCardDataEntity> = emptyList(),
    var ssoConnectionStatus: SsoConnectionStatus? = null,
    var linkedAccountDataList: List<LinkedAccountData> = emptyList(),
    var personalizedCardInformation: List<PersonalizedCardInformation> = emptyList(),
    var accountList: List<BankAccount> = emptyList(),
    var isVirtualCardOrderFree: Boolean = false
)
