/*
 * Forwards ViewPager2 page selections to the selection fragment's view model, using the selected
 * page position as the selected plan id. Scroll progress and scroll state changes are deliberately
 * ignored.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans;

import androidx.viewpager2.widget.ViewPager2;

public final class PlansPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final AccountPlanChangeSelectionFragment fragment;

    public PlansPageChangeListener(AccountPlanChangeSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // The zero-based position is passed unchanged, so selecting the third page sets the plan
        // id 2.
        this.fragment.getViewModel().setSelectedPlanId(position);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
