/*
 * Runs one timer command on the UI thread: 0 starts the chronometer, 1 stops it, and any other
 * code cancels countDownTimer.
 */
package de.talrato.c24.commonui.views

class TimerActionRunnable(
    private val timerView: CircularProgressTimerView,
    private val action: Int
) : Runnable {
    override fun run() {
        when (action) {
            0 -> CircularProgressTimerView.startChronometer(timerView)
            1 -> timerView.binding.chronometer.stop()
            else -> timerView.countDownTimer?.cancel()
        }
    }
}
