/*
 * Drives a CountdownButtonView's countdown in one-second ticks. Each tick stores the whole seconds
 * left and refreshes the text; on finish it resets the count, cancels the button's timer and runs
 * the end handler or, lacking one, a click.
 */
package de.talrato.c24.commonui.views.countdownbutton;

import android.os.CountDownTimer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CountdownButtonTimer extends CountDownTimer {
  public final CountdownButtonView button;

  public CountdownButtonTimer(CountdownButtonView button, long millisInFuture) {
    super(millisInFuture, 1000L);
    this.button = button;
  }

  @Override
  public final void onFinish() {
    CountdownButtonView countdownButton = this.button;
    // -1 marks the countdown as over before the text refresh.
    countdownButton.remainingSeconds = -1;
    countdownButton.updateCountdownText();

    CountDownTimer countDownTimer = countdownButton.countDownTimer;
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }

    Function0<Unit> onTimeEnded = countdownButton.getOnTimeEnded();
    if (onTimeEnded != null) {
      onTimeEnded.invoke();
    }
    else {
      // Without an end handler, the button's click handling runs instead.
      countdownButton.callOnClick();
    }
  }

  @Override
  public final void onTick(long millisUntilFinished) {
    // Integer division floors: 4999 ms left shows as 4.
    this.button.remainingSeconds = (int) (millisUntilFinished / 1000L);
    this.button.updateCountdownText();
  }
}
