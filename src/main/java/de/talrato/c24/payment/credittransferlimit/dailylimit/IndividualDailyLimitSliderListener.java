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
    public void onLimitChanged(CardLimitType type, float value) {
        IndividualDailyLimitViewModel viewModel = fragment.getViewModel();
        // The float is widened to double, so a slider value of 500.0f becomes exactly 500.0.
        double newValue = value;
        viewModel.getLimitState().setValue(newValue);
        viewModel.setNewLimit((int) value);
        // Flag whether the chosen value differs from the saved limit: the save button's state
        FormatUtilsKt.updateValue(viewModel.getDataState(), !(newValue == viewModel.getSavedLimit()));
    }

    @Override
    public void onLimitReleased(CardLimitType type, float currentValue, float lastValidValue) {
        IndividualDailyLimitViewModel viewModel = fragment.getViewModel();
        // Casting drops the fraction, so a value of 1499.9 becomes 1499.
        int limit = (int) currentValue;
        // Tracked on every release, before the limit data is rebuilt.
        FormatUtilsKt.trackEvent(viewModel.getTracker(), "individualDailyLimits", "click", "sliderDailyLimit");
        // The maximum stays the view model's limit; only the chosen amount follows the slider.
        int maxLimit = IndividualDailyLimitViewModel.Companion.getMaxLimit();
        FormatUtilsKt.updateValue(viewModel.getLimitUpdates(),
                new DailyLimitData(maxLimit, FormatUtilsKt.formatAmount(maxLimit, "EUR"), limit,
                FormatUtilsKt.formatAmount(limit, "EUR"), 1000.0F));
    }
}
