/*
 * Converts Android seek bar callbacks into OverdraftSeekBarView listener events, scaling raw
 * progress by the view's maxValue. Every progress change is sent as a committed value. On release,
 * the scaled value is compared with the view's stored progress, and either a below-limit event or
 * a changed value is reported. The start of a touch is ignored.
 */
package de.talrato.c24.account.pages.overdraftSettings.views;

import android.widget.SeekBar;

public final class OverdraftSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {

    public final OverdraftSeekBarView view;

    public OverdraftSeekBarChangeListener(OverdraftSeekBarView overdraftSeekBarView) {
        this.view = overdraftSeekBarView;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        OverdraftSeekBarView.ValueChangedListener onOverdraftSeekBarValueChangedListener = this.view.getOnOverdraftSeekBarValueChangedListener();
        if (onOverdraftSeekBarValueChangedListener != null) {
            // Reads progress from the view's own seek bar binding rather than the argument, and
            // also fires for changes not made by the user. Example: progress 5 with maxValue 100
            // commits 500.
            onOverdraftSeekBarValueChangedListener.onValueCommitted(this.view.binding.seekBar.getProgress() * this.view.maxValue);
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Scaled with the same factor as the stored progress, so both sides of the comparison use
        // one unit.
        int progress = this.view.binding.seekBar.getProgress() * this.view.maxValue;
        OverdraftSeekBarView overdraftSeekBarView = this.view;
        // Values below the current limit are reported separately from accepted values.
        if (progress < overdraftSeekBarView.progress * overdraftSeekBarView.maxValue) {
            // Example: maxValue 100, stored progress 10, released at 8 gives 800 < 1000, so only
            // onValueBelowLimit fires and onValueChanged is skipped.
            OverdraftSeekBarView.ValueChangedListener onOverdraftSeekBarValueChangedListener = this.view.getOnOverdraftSeekBarValueChangedListener();
            if (onOverdraftSeekBarValueChangedListener != null) {
                onOverdraftSeekBarValueChangedListener.onValueBelowLimit();
                return;
            }
            return;
        }
        // Reached when the scaled value equals or exceeds the stored one, e.g. releasing at 10
        // gives 1000, which is not below 1000.
        OverdraftSeekBarView.ValueChangedListener onOverdraftSeekBarValueChangedListener2 = this.view.getOnOverdraftSeekBarValueChangedListener();
        if (onOverdraftSeekBarValueChangedListener2 != null) {
            onOverdraftSeekBarValueChangedListener2.onValueChanged(progress);
        }
    }
}
