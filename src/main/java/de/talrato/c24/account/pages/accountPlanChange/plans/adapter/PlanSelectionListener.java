/*
 * Declares a single callback that receives the id string of a selected item.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans.adapter;

import kotlin.Metadata;

@Metadata
public interface PlanSelectionListener {
    void onItemSelected(String id);
}
