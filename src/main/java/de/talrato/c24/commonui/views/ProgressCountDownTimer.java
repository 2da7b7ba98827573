/*
 * A countdown that updates a CircularProgressTimerView on each tick. It writes the formatted
 * remaining time into the view's chronometer text and then advances its progress. Nothing happens
 * when the countdown finishes.
 */
package de.talrato.c24.commonui.views;

import android.os.CountDownTimer;

import de.talrato.c24.commonUiCompose.components.buttons.ButtonComponentsKtKt;

public final class ProgressCountDownTimer extends CountDownTimer {
    public final CircularProgressTimerView timerView;

    public ProgressCountDownTimer(long millisInFuture, CircularProgressTimerView circularProgressTimerView) {
        // Ticks every 1000 ms, and millisInFuture is the total run time in milliseconds.
        super(millisInFuture, 1000);
        this.timerView = circularProgressTimerView;
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        CircularProgressTimerView circularProgressTimerView = this.timerView;
        // The remaining milliseconds go through formatDuration before display. The text is updated
        // first, then tickProgress advances the progress indicator, once per tick.
        circularProgressTimerView.getBinding().chronometerTextView.setText(ButtonComponentsKtKt.formatDuration(millisUntilFinished));
        circularProgressTimerView.tickProgress();
    }
}
