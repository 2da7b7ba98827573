package de.talrato.c24.commonui.views

import android.os.CountDownTimer
import de.talrato.c24.commonUiCompose.components.buttons.formatDuration

/**
 * Before Android N the chronometer can't count down: a CountDownTimer shows the remaining time in
 * chronometerTextView and ticks the progress once a second; TimerActionRunnable(2) cancels it.
 */
class TimerCountDownRunnable(
    private val timerView: CircularProgressTimerView,
    private val remainingMillis: Long
) : Runnable {
    override fun run() {
        timerView.countDownTimer = object : CountDownTimer(remainingMillis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                timerView.binding.chronometerTextView.text = formatDuration(millisUntilFinished)
                timerView.tickProgress()
            }

            override fun onFinish() = Unit
        }.start()
    }
}
