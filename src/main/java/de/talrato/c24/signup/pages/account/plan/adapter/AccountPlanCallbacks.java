/*
 * Combines the plan selection and advantage selection callbacks into one interface, so a single
 * object can receive both onPlanSelected and onAdvantageSelected.
 */
package de.talrato.c24.signup.pages.account.plan.adapter;

import de.talrato.c24.signup.pages.account.plan.delegate.AccountPlanAdvantageListener;
import de.talrato.c24.signup.pages.account.plan.delegate.AccountPlanSelectionListener;

import kotlin.Metadata;

@Metadata
public interface AccountPlanCallbacks extends AccountPlanSelectionListener, AccountPlanAdvantageListener {
}
