package de.talrato.c24.payment.credittransferlimit.dailylimit;

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.FormatUtilsKt;
import de.talrato.c24.payment.credittransferlimit.dailylimit.data.DailyLimitData;
import de.talrato.c24.payment.credittransferlimit.dailylimit.viewmodel.IndividualDailyLimitViewModel;
import de.talrato.c24.payment.profile.cardlimit.data.CardLimitType;
import de.talrato.c24.payment.profile.cardlimit.views.CardLimitSliderView;

/**
 * Receives slider callbacks from CardLimitSliderView and writes the result into the fragment's
 * view model.
 */
public final class IndividualDailyLimitSliderListener implements CardLimitSliderView.CardLimitListener {

    public final IndividualDailyLimitFragment fragment;

    public IndividualDailyLimitSliderListener(IndividualDailyLimitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSliderValueChanged(CardLimitType type, float value) {
        IndividualDailyLimitViewModel viewModel = fragment.getViewModel();
        // The float is widened to double, so a slider value of 500.0f becomes exactly 500.0.
        double newValue = value;
        viewModel.selectedLimit.setValue(newValue);
        // Flag whether the chosen value differs from the current limit
        FormatUtilsKt.updateValue(viewModel.limitChanged, !(newValue == viewModel.currentLimit));
    }

    @Override
    public void onSliderRangeChanged(CardLimitType type, float lowerValue, float higherValue) {
        IndividualDailyLimitViewModel viewModel = fragment.getViewModel();
        // Casting drops the fraction, so a lower value of 1499.9 becomes 1499.
        int limit = (int) lowerValue;
        // Tracked on every range change, before the limit data is rebuilt.
        FormatUtilsKt.trackEvent(viewModel.getTracker(), "individualDailyLimits", "click", "sliderDailyLimit");
        int minimumLimit;
        // The minimum is always MINIMUM_LIMIT; only the upper amount follows the slider.
        FormatUtilsKt.updateValue(viewModel.limitData,
                new DailyLimitData(minimumLimit = IndividualDailyLimitViewModel.MINIMUM_LIMIT,
                FormatUtilsKt.formatAmount(minimumLimit), limit,
                FormatUtilsKt.formatAmount(limit), 1000.0F));
    }
}
