/*
 * Adds no members to RoundingValuesListener, so implementers handle only its
 * onRoundingValueChanged callback.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.generic.amount;

import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.amount.delegates.RoundingValuesListener;

import kotlin.Metadata;

@Metadata
public interface RoundingUpAmountListener extends RoundingValuesListener {
}
