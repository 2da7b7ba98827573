/*
 * Builds the CardListState for the card list from card, plan, SSO and account data. It first
 * counts virtual cards to decide whether another virtual card order is free. It then may drop
 * entries with id -102, and looks up a name on card and a linked account assignment for each
 * remaining card through StartPageRepositories.
 */
package de.talrato.c24.pages.banking.startpage.useCase

import de.talrato.c24.base.data.account.AccountPlanEntity
import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.data.account.LinkedAccountData
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.pages.banking.startpage.sheets.creditCards.data.CardListState
import de.talrato.c24.sso.data.network.SsoDataEntity

class CreditCardsLoader(private val repositories: StartPageRepositories) {

    suspend operator fun invoke(
        physicalCardData: List<PhysicalCardDataEntity>,
        accountPlanData: AccountPlanEntity?,
        ssoData: SsoDataEntity?,
        accountsList: List<BankAccount>
    ): CardListState {
        val state = CardListState()
        val cardDataList = physicalCardData
        // Cards with id -102 are left out of the count. For C24Plus with three counted virtual
        // cards, 3 < 4, so the next order is free.
        val cardCount = cardDataList.count { it.isVirtualCard && it.id != -102L }
        val allowedVirtualCardOrders = when (accountPlanData?.planKey) {
            AccountPlanEnum.C24Smart -> 1
            AccountPlanEnum.C24Plus -> 4
            AccountPlanEnum.C24Max -> 8
            AccountPlanEnum.C24Basis -> 0
            null -> 0
        }
        // A plan with no entry here, or no plan, allows 0. With C24Smart and one virtual card, 1 <
        // 1 is false, so the order is not free.
        state.isVirtualCardOrderFree = cardCount < allowedVirtualCardOrders

        // Only at eight or more counted cards are the -102 entries removed, and that holds for
        // every list built below.
        val filteredCardDataList =
            if (cardCount >= 8) cardDataList.filter { it.id != -102L } else cardDataList
        state.physicalCardData = filteredCardDataList
        state.personalizedCardInformation = filteredCardDataList.map {
            repositories.nameOnCardRepository.forPhysicalCard(it)
        }
        // mapNotNull drops cards without an account number and null assignments, so this list can
        // be shorter than physicalCardData and may not match it by index, unlike
        // personalizedCardInformation.
        state.linkedAccountDataList =
            filteredCardDataList.mapNotNull { card -> card.accountNumber?.let { repositories.cardAssignmentRepository.getAssignment(it) } }
        state.ssoConnectionStatus = ssoData?.status
        state.accountList = accountsList
        return state
    }
}
