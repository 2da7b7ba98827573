/*
 * Adds no members to CardSelectionListener; the edit source selection listener implements it.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.generic.source;

import de.talrato.c24.base.delegates.cardSelection.CardSelectionListener;

import kotlin.Metadata;

@Metadata
public interface RoundingUpSourceSelectionDelegate extends CardSelectionListener {
}
