/*
 * Sets a compound button back to checked on every change, so the user cannot uncheck it; the kind
 * value picks a switch branch, but every branch does the same thing.
 */
package de.talrato.c24.payment.search.delegates;

import android.widget.CompoundButton;

/**
 * Keeps the button checked whenever its checked state changes.
 */
public final class ForceCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;

    public ForceCheckedListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.kind) {
            case 0:
                // Setting true on a button that is already checked fires no further change
                // callback, so this does not recurse.
                compoundButton.setChecked(true);
                return;
            case 1:
                compoundButton.setChecked(true);
                return;
            case 2:
                compoundButton.setChecked(true);
                return;
            default:
                compoundButton.setChecked(true);
                return;
        }
    }
}
