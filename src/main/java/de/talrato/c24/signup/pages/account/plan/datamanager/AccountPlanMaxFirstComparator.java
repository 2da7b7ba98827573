package de.talrato.c24.signup.pages.account.plan.datamanager;

import de.talrato.c24.base.data.accountPlan.AccountPlan;
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum;
import de.talrato.c24.signup.pages.account.plan.viewmodel.AccountPlanData;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders plans by whether their key equals the view model's preselected plan.
 */
public final class AccountPlanMaxFirstComparator implements Comparator {
    public final AccountPlanData viewModel;

    public AccountPlanMaxFirstComparator(AccountPlanData accountPlanData) {
        this.viewModel = accountPlanData;
    }

    // Plans matching the preselected plan are ordered first.
    @Override
    public final int compare(Object left, Object right) {
        AccountPlanEnum key = ((AccountPlan) right).getKey();
        AccountPlanData accountPlanData = this.viewModel;
        // The arguments are swapped so true sorts before false. If only left matches,
        // compareValues(false, true) is negative and left comes first. If both match or neither
        // does, it returns 0.
        return ComparisonsKt.compareValues(key == accountPlanData.getPreselectedPlan(), ((AccountPlan) left).getKey() == accountPlanData.getPreselectedPlan());
    }
}
