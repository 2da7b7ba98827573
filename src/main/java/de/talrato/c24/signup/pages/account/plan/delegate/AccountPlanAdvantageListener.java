/*
 * Callback that receives an advantage info type together with the plan it was chosen for.
 */
package de.talrato.c24.signup.pages.account.plan.delegate;

import de.talrato.c24.base.data.accountPlan.AccountPlanAdvantageInfoType;
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum;

import kotlin.Metadata;

@Metadata
public interface AccountPlanAdvantageListener {
    void onAdvantageSelected(AccountPlanAdvantageInfoType accountPlanAdvantageInfoType, AccountPlanEnum accountPlanEnum);
}
