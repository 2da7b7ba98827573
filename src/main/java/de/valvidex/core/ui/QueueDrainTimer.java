/*
 * Countdown that, when it ends, runs an activity action once the web socket's outgoing queue has
 * drained. If bytes are still queued, it replaces itself with a 500 ms retry timer, unless a retry
 * is already scheduled. In that case it runs the action regardless of the queue.
 */
package de.valvidex.core.ui;

import android.os.CountDownTimer;

import de.valvidex.core.network.NetworkClient;
import de.valvidex.core.network.WebSocketClient;

import okhttp3.WebSocket;

public class QueueDrainTimer extends CountDownTimer {

    public final IDnowActivity activity;
    public final String action;

    public QueueDrainTimer(IDnowActivity activity, long millisInFuture, long countDownInterval, String action) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        NetworkClient websocketClient = activity.webSocketClient;
        if (websocketClient != null) {
            WebSocket ws = ((WebSocketClient)websocketClient).webSocket;
            // A client without a socket counts as an empty queue; a null client skips the check
            // and goes to the retry path.
            long bufferSize = ws == null ? 0L : ws.queueSize();
            if (bufferSize == 0L) {
                activity.executeAction(action);
                return;
            }
        }

        // retry once more while messages are still queued
        if (!activity.retryScheduled) {
            IDnowActivity.setRetryScheduled(activity, true);
            activity.timeoutTimer = new QueueDrainTimer(activity, 500L, 1000L, action);
            ((CountDownTimer)activity.timeoutTimer).start();
        } else {
            activity.executeAction(action);
        }
    }
}
