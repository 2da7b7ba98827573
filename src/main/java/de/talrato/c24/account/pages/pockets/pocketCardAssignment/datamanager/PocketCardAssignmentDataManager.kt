/*
 * Turns physical cards into selection rows for the pocket card-assignment list. Each card is
 * paired with the first personalized card entry whose cardColor equals the card's design, and a
 * card with no such entry gets no row. Blur, colors and the highlight tint come from the card's
 * parentFeatures and from whether its accountNumber equals the pocket number. Once all rows exist,
 * applyCornerTypes runs over the list before it is returned.
 */
package de.talrato.c24.account.pages.pockets.pocketCardAssignment.datamanager

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.applyCornerTypes
import de.talrato.c24.base.data.banking.card.CardFeatureEnum
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.base.data.nameOnCard.PersonalizedCardInformation
import de.talrato.c24.base.delegates.cardSelection.CardSelectionData
import de.talrato.c24.base.util.StringResources

class PocketCardAssignmentDataManager(
    val stringResources: StringResources
) {
    /**
     * This method creates the list of physical cards and setup the selection options for each.
     */

        fun createSelectionItems(
            physicalCards: ArrayList<PhysicalCardDataEntity>,
            nameOnCardList: ArrayList<PersonalizedCardInformation>,
            pocketNumber: String
        ): ArrayList<CardSelectionData> {
            val result: MutableList<CardSelectionData> = mutableListOf()
            val allCardsList: MutableList<CardSelectionData> = mutableListOf()

            // Input order is kept, and a card skipped for lack of a matching color leaves no gap.
            physicalCards.forEach { physicalCard ->
                nameOnCardList.firstOrNull { it.cardColor == physicalCard.design }?.let { nafCard ->

                    val isAlreadyAssignedToCurrentPocket = pocketNumber == physicalCard.accountNumber

                    // An empty feature list gives no blur but still gray text: with []
                    // showCardBlur is false and titleColor is gray80, while with [ASSIGNABLE]
                    // there is no blur and the title uses fontPrimary.
                    val showCardBlur = physicalCard.parentFeatures.isNotEmpty() && !physicalCard.parentFeatures.contains(CardFeatureEnum.ASSIGNABLE)
                    val titleColor = if (physicalCard.parentFeatures.isNotEmpty() &&  physicalCard.parentFeatures.contains(CardFeatureEnum.ASSIGNABLE)) {
                        R.color.fontPrimary
                    } else {
                        R.color.gray80
                    }
                    val contentColor = if (physicalCard.parentFeatures.isNotEmpty() &&  physicalCard.parentFeatures.contains(CardFeatureEnum.ASSIGNABLE)) {
                        R.color.fontSecondary
                    } else {
                        R.color.gray80
                    }
                    val cardLabel = physicalCard.resolveName(stringResources)

                    // Only a card whose accountNumber equals pocketNumber gets selectedCardColor;
                    // every other row passes null.
                    allCardsList.add(
                        CardSelectionData(
                            physicalCardId = physicalCard.id,
                            personalizedCardInformation = nafCard,
                            showArrow = false,
                            showCardBlur = showCardBlur,
                            cardLabel = cardLabel,
                            highlightSelectedCard = true,
                            contentText = physicalCard.getStatusTextRes(),
                            contentColor = contentColor,
                            titleColor = titleColor,
                            selectedCardColor = if (isAlreadyAssignedToCurrentPocket) R.color.color_accent_alpha_10 else null
                        )
                    )
                }
            }

            // This runs only after every row has been added, so it works on the final list and not
            // on a partial one.
            allCardsList.applyCornerTypes()
            result.addAll(allCardsList)

            // The rows are copied into a new ArrayList, which the caller receives.
            return ArrayList(result)
        }
}
