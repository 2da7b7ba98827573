/*
 * Reacts to the card limit sliders of a CardLimitFragment, for the POS, ECOMMERCE and ATM limit
 * types. While a slider moves, onLimitChanged writes the formatted amount into one of the view
 * model's LiveData fields, chosen by type. On release, onLimitReleased tracks an analytics event
 * and then either asks for a navigation step or starts saving the new limit. Both methods fetch
 * the view model from the fragment on each call rather than holding it.
 */
package de.talrato.c24.payment.profile.cardlimit;

import de.c24.bankapp.R;
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.FormatUtilsKt;
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils;
import de.talrato.c24.base.crashreporting.CrashReportLevel;
import de.talrato.c24.base.lifecycle.ConsumableValue;
import de.talrato.c24.payment.profile.cardlimit.data.CardLimitType;
import de.talrato.c24.payment.profile.cardlimit.viewmodel.CardLimitViewModel;
import de.talrato.c24.payment.profile.cardlimit.viewmodel.SaveCardLimitBlockKt;
import de.talrato.c24.payment.profile.cardlimit.viewmodel.SaveCardLimitContinuation;
import de.talrato.c24.payment.profile.cardlimit.views.CardLimitSliderView;
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

public final class CardLimitSliderListener implements CardLimitSliderView.CardLimitListener {
    public final CardLimitFragment fragment;

    public CardLimitSliderListener(CardLimitFragment cardLimitFragment) {
        this.fragment = cardLimitFragment;
    }

    @Override
    public final void onLimitReleased(CardLimitType cardLimitType, float value, float previousValue) {
        CardLimitViewModel cardLimitViewModel = this.fragment.getViewModel();
        // The cast drops the fraction toward zero, so 5000.9 becomes 5000 and does not pass the
        // check against 5000 below.
        int amount = (int) value;
        // A null type is logged and the release is dropped, with no tracking and no save.
        if (cardLimitType == null) {
            cardLimitViewModel.getClass();
            AccountScreenUtils.logInfo(cardLimitViewModel, "[CardLimitViewModel] onStopSlider Card Limit type is null");
            return;
        }
        // POS keeps this default name; only ECOMMERCE and ATM replace it.
        String eventName = "sliderPOS";
        switch (cardLimitType) {
            case POS:
                break;
            case ECOMMERCE:
                eventName = "sliderECOM";
                break;
            case ATM:
                eventName = "sliderATM";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        FormatUtilsKt.trackMatomoEvent(cardLimitViewModel.getTracker(), "cardLimits", "click", eventName);
        // Moving the limit above 5000 goes through a navigation event instead of saving right away
        if (amount > 5000 && previousValue <= 5000.0f) {
            cardLimitViewModel.getNavigationEvent().setValue(new ConsumableValue(new Pair(cardLimitType, amount)));
        } else {
            // Saving runs as a coroutine in the view model's scope, with the type and the
            // truncated amount handed to SaveCardLimitContinuation.
            CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(cardLimitViewModel), null, null, SaveCardLimitBlockKt.asBlock(new SaveCardLimitContinuation(cardLimitViewModel, cardLimitType, amount)), 3);
        }
    }

    @Override
    public final void onLimitChanged(CardLimitType cardLimitType, float value) {
        CardLimitViewModel cardLimitViewModel = this.fragment.getViewModel();
        int amount = (int) value;
        cardLimitViewModel.getClass();
        // A null type is reported to crash reporting at INFO level, and no label is updated.
        if (cardLimitType == null) {
            AccountScreenUtils.logToCrashReporting(cardLimitViewModel, "[CardLimitViewModel] onSliderValueChange Card Limit type is null", CrashReportLevel.INFO);
            return;
        }
        // Each type writes the same placeholder string into its own field: POS into screenState,
        // ECOMMERCE into errorState, ATM into loadingState. Observers of those fields therefore
        // receive the formatted amount label.
        switch (cardLimitType) {
            case POS:
                cardLimitViewModel.getScreenState().setValue(cardLimitViewModel.getApp().getString(R.string.card_limit_amount_place_holder, FormatUtilsKt.formatAmountDefault(amount)));
                break;
            case ECOMMERCE:
                cardLimitViewModel.getErrorState().setValue(cardLimitViewModel.getApp().getString(R.string.card_limit_amount_place_holder, FormatUtilsKt.formatAmountDefault(amount)));
                break;
            case ATM:
                cardLimitViewModel.getLoadingState().setValue(cardLimitViewModel.getApp().getString(R.string.card_limit_amount_place_holder, FormatUtilsKt.formatAmountDefault(amount)));
                break;
            // Reached only by an enum value beyond the three handled, which throws instead of
            // being silently ignored.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
