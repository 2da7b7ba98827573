/*
 * Turns physical cards into selection rows by pairing each card with personalized card information
 * of the same colour. The shared corner helper then runs over the resulting list.
 */
package de.talrato.c24.account.pages.accountcardassignment.datamanager

import de.talrato.c24.account.pages.accountcardassignment.delegates.CardSelectionData
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.applyCornerTypes
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.base.data.nameOnCard.PersonalizedCardInformation
import de.talrato.c24.base.util.StringResources

class CardAssignmentDataManager(
    val resProvider: StringResources,
) {

    fun buildCardSelectionData(
        cards: ArrayList<PhysicalCardDataEntity>,
        personalizedInfos: ArrayList<PersonalizedCardInformation>,
        accountNumber: String,
    ): ArrayList<CardSelectionData> {
        val result = ArrayList<CardSelectionData>()
        val selections = ArrayList<CardSelectionData>()
        // Cards keep their input order. A card is kept only when some info has a cardColor equal
        // to its design, and the first such info wins, so two cards of one design share one info.
        // For example, designs A, B and C with infos for A and C give two rows: A, then C.
        cards.forEach { card ->
            val pInfo = personalizedInfos.find { it.cardColor == card.design }
            if (pInfo != null) {
                selections.add(
                    CardSelectionData(
                        cardData = card,
                        cardLabel = card.resolveName(resProvider),
                        personalizedCardInformation = pInfo,
                        accountNumber = accountNumber,
                        showArrow = false,
                        highlightSelectedCard = true
                    )
                )
            }
        }
        // applyCornerTypes sees only the matched rows, so corners follow the filtered list.
        selections.applyCornerTypes()
        result.addAll((selections))
        return result
    }
}
