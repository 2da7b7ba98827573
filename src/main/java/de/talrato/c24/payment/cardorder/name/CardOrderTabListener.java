/*
 * Maps the selected tab of a TabLayout to a card material and publishes it in the view model's
 * getButtonText LiveData. The view model is read from the fragment each time a tab is selected.
 */
package de.talrato.c24.payment.cardorder.name;

import com.google.android.material.tabs.TabLayout;

import de.talrato.c24.base.data.card.CardMaterialEnum;
import de.talrato.c24.payment.cardorder.name.viewmodel.CardOrderNameOnCardViewModel;

public final class CardOrderTabListener implements TabLayout.OnTabSelectedListener {
    public final CardOrderNameFragment fragment;

    public CardOrderTabListener(CardOrderNameFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A null tab or any position other than 0 yields PLASTIC, and only position 0 yields METAL.
     */
    public final void onTabSelected(TabLayout.Tab tab) {
        CardOrderNameOnCardViewModel viewModel = this.fragment.getViewModel();
        Integer num = null;
        if (tab != null) {
            num = Integer.valueOf(tab.getPosition());
        }
        // the first tab stands for the metal card
        viewModel.getButtonText().setValue(num == null || num.intValue() != 0 ? CardMaterialEnum.PLASTIC : CardMaterialEnum.METAL);
    }

    /**
     * Reselecting or leaving a tab changes nothing, so only onTabSelected updates the material.
     */
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
