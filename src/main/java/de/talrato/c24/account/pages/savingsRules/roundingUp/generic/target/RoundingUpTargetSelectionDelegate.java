/*
 * Adds no members to AccountSelectionDelegate and exists only as a distinct type.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.generic.target;

import de.talrato.c24.commonUiCompose.delegates.AccountSelectionDelegate;

import kotlin.Metadata;

@Metadata
public interface RoundingUpTargetSelectionDelegate extends AccountSelectionDelegate {
}
