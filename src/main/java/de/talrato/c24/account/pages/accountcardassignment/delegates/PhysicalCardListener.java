/*
 * Callback contract receiving the PhysicalCardDataEntity of a chosen card.
 */
package de.talrato.c24.account.pages.accountcardassignment.delegates;

import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity;

import kotlin.Metadata;

@Metadata
public interface PhysicalCardListener {

	void onCardSelected(PhysicalCardDataEntity cardData);

}
