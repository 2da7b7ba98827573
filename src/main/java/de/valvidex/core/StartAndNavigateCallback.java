/*
 * Handles a start-ident reply when the request came from the main screen. It stores the session
 * key and then either proceeds straight away when a signing flow is set, or prepares capture.
 * After that it makes the main screen navigate with its saved argument. Failures map to error
 * codes the same way as in StartResponseCallback.
 */
package de.valvidex.core;

import android.text.TextUtils;

import de.valvidex.core.data.rest.IDnowStartResponse;
import de.valvidex.core.dto.SessionData;
import de.valvidex.core.network.RequestExecutor;
import de.valvidex.core.ui.main.MainScreen2;
import de.valvidex.core.util.ObjectUtils;

public class StartAndNavigateCallback implements RequestExecutor.ResponseCallback {
    /**
     * Must in fact be a MainScreen2.MainScreenCallback: onSuccess casts to it to reach mainScreen
     * and argument, and any other listener would throw ClassCastException.
     */
    public final IDnowOrchestrator.StartSessionListener listener;

    public StartAndNavigateCallback(IDnowOrchestrator.StartSessionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object data) {
        IDnowStartResponse startResponse = (IDnowStartResponse) data;
        if (ObjectUtils.isNotNull(startResponse)) {
            // The key is written onto the orchestrator before the check, so an empty key still
            // replaces any earlier one.
            this.listener.orchestrator.sessionKey = startResponse.getSessionKey();
            // A missing key reports "E152" and returns before navigation, so the screen stays
            // where it is.
            if (ObjectUtils.isEmptyString(this.listener.orchestrator.sessionKey)) {
                IDnowOrchestrator.reportError(this.listener.orchestrator, "E152");
                return;
            }

            // The signing flow was stored by ClientInfoCallback; a non-empty value skips capture
            // setup and moves straight on.
            if(!TextUtils.isEmpty(SessionData.getInstance().signingFlow)) {
                IDnowOrchestrator.proceed(listener.orchestrator);
            } else {
                this.listener.orchestrator.prepareCapture();
            }

            ((MainScreen2.MainScreenCallback)this.listener).mainScreen.navigate(((MainScreen2.MainScreenCallback)this.listener).argument);

        } else {
            IDnowOrchestrator.reportError(this.listener.orchestrator, "E150");
        }
    }

    @Override
    public void onNetworkError() {
        IDnowOrchestrator.reportError(this.listener.orchestrator, "E151");
    }

    @Override
    public void onError(int errorCode) {
        // Only 412 has its own code, "E103"; every other status is reported as "E150".
        if (errorCode == 412) {
            IDnowOrchestrator.reportError(this.listener.orchestrator, "E103");
        } else {
            IDnowOrchestrator.reportError(this.listener.orchestrator, "E150");
        }
    }
}
