/*
 * Runs a one-time check of the plan cards' floating action button visibility after the cards' next
 * layout pass, passing the held binding to the fragment's static updateFabVisibility.
 */
package de.talrato.c24.signup.pages.account.plan;

import android.view.View;

import de.talrato.c24.signup.databinding.AccountPlanCardsBinding;

import kotlin.reflect.KProperty;

public final class AccountPlanLayoutListener implements View.OnLayoutChangeListener {
    public final AccountPlanCardsBinding binding;
    public final AccountPlanFragment fragment;

    public AccountPlanLayoutListener(AccountPlanFragment accountPlanFragment, AccountPlanCardsBinding accountPlanCardsBinding) {
        this.fragment = accountPlanFragment;
        this.binding = accountPlanCardsBinding;
    }

    @Override
    public final void onLayoutChange(View view, int i2, int i3, int i4, int i5, int i6, int i7, int i8, int i9) {
        // Unregistering first means this fires only on the first layout change after it is added,
        // so later relayouts do not repeat the visibility check.
        view.removeOnLayoutChangeListener(this);
        KProperty[] delegatedProperties = AccountPlanFragment.$$delegatedProperties;
        this.fragment.getClass();
        AccountPlanFragment.updateFabVisibility(this.binding);
    }
}
