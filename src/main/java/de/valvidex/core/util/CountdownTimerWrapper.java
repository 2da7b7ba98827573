/*
 * Puts Android's CountDownTimer behind the Timer2 interface, forwarding each tick and the finish
 * event to a TimerFactory callback.
 */
package de.valvidex.core.util;

import android.os.CountDownTimer;

import androidx.annotation.NonNull;

public class CountdownTimerWrapper implements Timer2{

    public CountDownTimer timer;

    /**
     * The first value is the total countdown in milliseconds and the second is the tick spacing.
     * The timer is built here but runs only after startTimer.
     */
    public CountdownTimerWrapper(int currentTime, int timeInterval, final @NonNull TimerFactory.TimerCallback callback) {
         timer = new CountDownTimer(currentTime, timeInterval) {

             @Override
             public void onFinish() {
                 callback.onFinished();
             }

             @Override
             public void onTick(long millis) {
                 callback.onTick(millis);
             }
         };

    }

    public void cancelTimer(){
         if (timer != null) {
             timer.cancel();
         }
    }

    /**
     * Returns itself so that creating and starting fit in one expression.
     */
    public Timer2 startTimer(){
        if (timer != null) {
            timer.start();
        }
         return this;
     }

}
