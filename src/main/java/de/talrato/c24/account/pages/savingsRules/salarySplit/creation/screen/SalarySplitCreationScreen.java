/*
 * Marker type that adds nothing to SalarySplitScreen, so the creation flow gets its own type apart
 * from the edit flow.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.creation.screen;

import de.talrato.c24.account.pages.savingsRules.salarySplit.generic.SalarySplitScreen;

import kotlin.Metadata;

@Metadata
public interface SalarySplitCreationScreen extends SalarySplitScreen {
}
