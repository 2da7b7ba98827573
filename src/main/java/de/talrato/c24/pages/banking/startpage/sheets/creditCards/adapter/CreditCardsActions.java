/*
 * Declares the action callback contract for credit card items, typed on CardData through
 * ActionHandler.
 */
package de.talrato.c24.pages.banking.startpage.sheets.creditCards.adapter;

import de.talrato.c24.base.delegates.action.ActionHandler;
import de.talrato.c24.pages.banking.startpage.data.CardData;

import kotlin.Metadata;

@Metadata
public interface CreditCardsActions extends ActionHandler<CardData> {
}
