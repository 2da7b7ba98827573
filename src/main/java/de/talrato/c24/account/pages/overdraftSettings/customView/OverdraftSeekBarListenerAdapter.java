/*
 * Relays seek bar value events to whatever listener the OverdraftAvailableView holds at that
 * moment, and skips the event when that listener is null. On a committed value it also rewrites
 * the view's amount text from the same value, capped by the view's seek bar data.
 */
package de.talrato.c24.account.pages.overdraftSettings.customView;

import de.talrato.c24.account.pages.overdraftSettings.data.OverdraftSeekBarData;
import de.talrato.c24.account.pages.overdraftSettings.views.OverdraftSeekBarView;
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.FormatUtilsKt;

public final class OverdraftSeekBarListenerAdapter implements OverdraftSeekBarView.ValueChangedListener {

    public final OverdraftAvailableView view;

    public OverdraftSeekBarListenerAdapter(OverdraftAvailableView view) {
        this.view = view;
    }

    @Override // de.talrato.c24.account.pages.overdraftSettings.views.OverdraftSeekBarView.ValueChangedListener
    public final void onValueBelowLimit() {
        // The listener is read from the view on every event, so replacing it on the view takes
        // effect without re-registering this adapter.
        OverdraftSeekBarView.ValueChangedListener listener = this.view.listener;
        if (listener != null) {
            listener.onValueBelowLimit();
        }
    }

    @Override // de.talrato.c24.account.pages.overdraftSettings.views.OverdraftSeekBarView.ValueChangedListener
    public final void onValueChanged(int value) {
        OverdraftSeekBarView.ValueChangedListener listener = this.view.listener;
        if (listener != null) {
            listener.onValueChanged(value);
        }
    }

    @Override // de.talrato.c24.account.pages.overdraftSettings.views.OverdraftSeekBarView.ValueChangedListener
    public final void onValueCommitted(int value) {
        // The outer listener is notified before the amount text changes.
        OverdraftSeekBarView.ValueChangedListener listener = this.view.listener;
        if (listener != null) {
            listener.onValueCommitted(value);
        }
        // Without seek bar data the amount text is set to null rather than formatted.
        OverdraftSeekBarData seekbarData = this.view.seekbarData;
        // The displayed amount never exceeds the maximum limit.
        Integer numValueOf = seekbarData != null ? Integer.valueOf(Math.min(seekbarData.maxLimit, value)) : null;
        // Example: maxLimit 2000 with value 2500 shows 2000 via formatCurrencyTrimmed, while value
        // 1500 shows 1500.
        this.view.binding.amountText.setText(numValueOf != null ? FormatUtilsKt.formatCurrencyTrimmed(numValueOf.intValue()) : null);
    }
}
