/*
 * Callback that receives the AccountPlanEnum value of a plan when it is selected.
 */
package de.talrato.c24.signup.pages.account.plan.delegate;

import de.talrato.c24.base.data.accountPlan.AccountPlanEnum;

import kotlin.Metadata;

@Metadata
public interface AccountPlanSelectionListener {
    void onPlanSelected(AccountPlanEnum accountPlanEnum);
}
