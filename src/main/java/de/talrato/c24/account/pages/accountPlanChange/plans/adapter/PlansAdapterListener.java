/*
 * Merges header action handling for AccountPlanChangeSelectionHeadlineType with item selection
 * into one listener type.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans.adapter;

import de.talrato.c24.base.delegates.header.HeaderActionListener;

import kotlin.Metadata;

@Metadata
public interface PlansAdapterListener extends HeaderActionListener<AccountPlanChangeSelectionHeadlineType>, PlanSelectionListener {
}
