/*
 * Drives the progress bar of the security feature capture and handles its timeout. It sleeps
 * between steps, so it runs off the UI thread and hands view changes to runOnUiThread. First, it
 * mirrors elapsed time on the bar every half second while the message loop runs without an abort
 * and the state is null or FRONT_SECURITY_FEATURE. Next, it reports the timeout to the activity
 * and fills the bar to its maximum. Last, it resets the header and may send a reconnect request.
 */
package de.valvidex.core.ui.main;

import android.widget.ProgressBar;

import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.dto.SessionData;
import de.valvidex.core.network.WebSocketClient;
import de.valvidex.core.services.IdentMessageLoop;
import de.valvidex.core.services.TimeoutTracker;
import de.valvidex.core.ui.IDnowActivity;
import de.valvidex.core.util.AnalyticsHelper;

public class TimeoutProgressTask implements Runnable {

    public final CaptureScreen fragment;

    public TimeoutProgressTask(CaptureScreen fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Leaving this loop for any reason, including an abort or a state change, still leads to
        // the timeout steps below unless the activity is gone.
        while(fragment.progressBar!=null && IDnowOrchestrator.getInstance().identMessageLoop!=null && !IDnowOrchestrator.getInstance().identMessageLoop.isAbortRequested() && (fragment.sessionState==null || SessionState.FRONT_SECURITY_FEATURE==fragment.sessionState)) {

            if(fragment.getActivity()==null){
                return;
            }

            int elapsed = -1;
            IdentMessageLoop identMessageLoop = IDnowOrchestrator.getInstance().identMessageLoop;
            if (identMessageLoop != null) {
                TimeoutTracker timeoutTracker = identMessageLoop.timeoutTracker;
                // A zero start time means timing has not begun, so elapsed stays -1.
                if (timeoutTracker!= null && timeoutTracker.startTime != 0) {
                    // Example: a start of 10000 and a current time of 13500 give 3500.
                    elapsed = (int)(timeoutTracker.currentTime - timeoutTracker.startTime);
                }
            }

            final int elapsedFinal = elapsed;
            fragment.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ProgressBar progressBar = fragment.progressBar;
                    if(progressBar!=null){
                        // Progress is capped at timeoutSeconds*1000; with 30 seconds the cap is
                        // 30000, so 3500 shows as 3500 and 45000 as 30000. A value of -1 lies
                        // below the cap, and the bar keeps it at its minimum.
                        progressBar.setProgress(Math.min(elapsedFinal, SessionData.getInstance().getTimeoutSeconds()*1000));
                    }
                }
            });

            // An interrupt restores the flag and ends the task.
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
                return;
            }
        }

        if(fragment.getActivity()==null){
            return;
        }

        // show the timeout state on the UI thread
        fragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(fragment.getActivity()==null){
                    return;
                }
                ((IDnowActivity)fragment.getActivity()).onSecurityFeatureTimeout();
                // Phase 3 is stored on the fragment and passed with the current state to
                // showSessionState.
                fragment.phase = 3;
                fragment.showSessionState(fragment.sessionState, fragment.phase);
            }
        });

        // fill up the remaining progress by 500 every half second

        while(fragment.progressBar!=null && fragment.progressBar.getProgress()<fragment.progressBar.getMax()){
            if(fragment.progressBar!=null){
                // Example: with a maximum of 30000 and progress at 3500, filling takes 53 steps of
                // 500, about 26.5 seconds.
                fragment.progressBar.incrementProgressBy(500);
            }
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        if(fragment.getActivity()==null){
            return;
        }
        // once the bar is full, reset the header and reconnect
        fragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(fragment.progressBar!=null){

                    if(fragment.getActivity()!=null){
                        // HeaderUpdateTask with false hides the progress bar and shows the
                        // card-centring prompt.
                        fragment.getActivity().runOnUiThread(new HeaderUpdateTask(fragment,false));
                    }

                    // A reconnect is sent only when a client exists and no reconnect is marked as
                    // running; the request carries the client's session id and token.
                    if(IDnowOrchestrator.getInstance().webSocketClient!=null && !fragment.reconnecting.get()) {
                        WebSocketClient client = (WebSocketClient) IDnowOrchestrator.getInstance().webSocketClient;
                        AnalyticsHelper.recordEvent2("RECONNECT*");
                        Thread.currentThread().getId();
                        client.sendRequest(RequestFactory.createReconnectRequest(client.getSessionId(), client.sessionToken), null);
                    }
                    // The reconnecting flag ends up cleared on either path.
                    fragment.reconnecting.set(false);
                }
            }
        });
    }
}
