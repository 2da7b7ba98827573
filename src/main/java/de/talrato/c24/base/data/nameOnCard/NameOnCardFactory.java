/*
 * Builds PersonalizedCardInformation in one of two ways: from a PhysicalCardDataEntity, or from a
 * card color plus the owner's name and a balance passed as a String rather than a number.
 */
package de.talrato.c24.base.data.nameOnCard;

import de.talrato.c24.base.data.CardColorEnum;
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity;

import kotlin.Metadata;

@Metadata
public interface NameOnCardFactory {

    PersonalizedCardInformation forPhysicalCard(PhysicalCardDataEntity physicalCard);

    PersonalizedCardInformation forCardColor(CardColorEnum cardColor,
                                             String cardOwnerName,
                                             String currentBalance);
}
