/*
 * Copies a reported vertical scroll offset onto the pager fragment's benefit scroll view, so that
 * view follows the value delivered through OnScrollChangedListener.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans;

import android.view.View;

import de.talrato.c24.account.databinding.AccountPlanBenefitBinding;
import de.talrato.c24.commonui.views.synchronizedscrollview.OnScrollChangedListener;

public final class PlansScrollListener implements OnScrollChangedListener {
    public final AccountPlanChangeSelectionPagerFragment fragment;

    public PlansScrollListener(AccountPlanChangeSelectionPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChanged(int scrollY) {
        AccountPlanBenefitBinding binding = this.fragment.getBinding();
        View scrollView;
        // A null binding leaves scrollView null, and the check below then turns the call into a
        // no-op instead of throwing.
        if (binding != null) {
            scrollView = binding.scrollView;
        } else {
            scrollView = null;
        }

        if (scrollView != null) {
            scrollView.setScrollY(scrollY);
        }
    }
}
