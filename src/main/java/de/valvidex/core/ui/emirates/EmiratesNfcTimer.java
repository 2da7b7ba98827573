/*
 * Countdown timer that ignores ticks and, when it expires, decides whether to cancel the NFC
 * session or wait once more. In onFinish it reads the shared orchestrator's network client and
 * checks whether its WebSocket still has queued outgoing bytes. If nothing is queued, or the
 * activity's readerActive flag is already set, it resets the session and reports a CANCELLED
 * result. Otherwise it sets that flag and replaces the activity's abortTimer with a new 500 ms
 * timer, which it starts.
 */
package de.valvidex.core.ui.emirates;

import android.os.CountDownTimer;

import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.IDnowResult;
import de.valvidex.core.network.NetworkClient;
import de.valvidex.core.network.WebSocketClient;
import de.valvidex.render.R;

import okhttp3.WebSocket;

public class EmiratesNfcTimer extends CountDownTimer {
    public final IDnowEmiratesNfcActivity activity;
    public final String sessionId;

    public EmiratesNfcTimer(IDnowEmiratesNfcActivity idnowEmiratesNfcActivity, long millisInFuture, long countDownInterval, String sessionId) {
        super(millisInFuture, countDownInterval);
        this.activity = idnowEmiratesNfcActivity;
        this.sessionId = sessionId;
    }

    @Override
    public void onFinish() {
        boolean queueEmpty;
        NetworkClient networkClient = IDnowOrchestrator.getInstance().networkClient;
        if (networkClient == null) {
            // With no network client at all, the queue does not count as empty, so a first expiry
            // schedules the follow-up timer rather than cancelling.
            queueEmpty = false;
        } else {
            // Assumes the orchestrator's client is a WebSocketClient; any other client type fails
            // this cast.
            WebSocket webSocket = ((WebSocketClient) networkClient).webSocket;
            // A missing socket is treated as size 0, so it counts as drained.
            queueEmpty = (webSocket == null ? 0L : webSocket.queueSize()) == 0L;
        }
        // Cancels once the socket queue is drained or the single extra round has already run.
        if (queueEmpty || this.activity.readerActive) {
            IDnowEmiratesNfcActivity idnowEmiratesNfcActivity = this.activity;
            String sessionId = this.sessionId;
            IDnowOrchestrator.getInstance().resetSession(sessionId);
            IDnowResult iDnowResult = new IDnowResult(IDnowResult.ResultType.CANCELLED, sessionId);
            IDnowOrchestrator.getInstance().notifyResult(idnowEmiratesNfcActivity, R.id.emirates_nfc_root, sessionId, iDnowResult);
            return;
        }
        // Setting the flag before restarting makes the next onFinish take the cancel branch
        // whatever the queue size is then.
        IDnowEmiratesNfcActivity.setReaderActive(this.activity, true);
        IDnowEmiratesNfcActivity nfcActivity = this.activity;
        String pendingSessionId = this.sessionId;
        EmiratesNfcTimer emiratesNfcTimer = new EmiratesNfcTimer(nfcActivity, 500, 1000, pendingSessionId);
        // Storing the new timer in abortTimer lets the activity reach the instance that is
        // actually running.
        nfcActivity.abortTimer = emiratesNfcTimer;
        emiratesNfcTimer.start();
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}
