/*
 * Listens to onboarding pager page selections and, for each one, sets the view model's selected
 * step and sends a tracking event. Scroll callbacks are left empty. The view model is fetched from
 * the fragment at selection time, not kept.
 */
package de.talrato.c24.pages.onboarding;

import androidx.viewpager.widget.ViewPager;

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.FormatUtilsKt;
import de.talrato.c24.pages.onboarding.viewmodel.OnboardingViewModel;

public final class OnBoardingPageChangeListener implements ViewPager.OnPageChangeListener {
    public final OnBoardingFragment fragment;

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public OnBoardingPageChangeListener(OnBoardingFragment onBoardingFragment) {
        this.fragment = onBoardingFragment;
    }

    @Override
    public final void onPageSelected(int position) {
        OnboardingViewModel viewModel = this.fragment.getViewModel();
        // The step is set to 0 for every selected position.
        viewModel.setSelectedStep(0);
        // The label carries the selected index; for example, position 2 yields
        // OnBoardingCarrouselPage:2.
        FormatUtilsKt.trackMatomoEvent(viewModel.getTracker(), "check24LoginOnboarding", "shown", "OnBoardingCarrouselPage:" + position);
    }
}
