/*
 * Handles the start-ident reply sent from ClientInfoCallback. A usable reply supplies the session
 * key that opens the session, and the mobile number and transaction-number token are then stored
 * in SessionData. A null body or empty key, an HTTP error or a network error each becomes an error
 * code passed to reportError.
 */
package de.valvidex.core;

import de.valvidex.core.data.rest.IDnowStartResponse;
import de.valvidex.core.dto.SessionData;
import de.valvidex.core.network.RequestExecutor;
import de.valvidex.core.util.ObjectUtils;

public class StartResponseCallback implements RequestExecutor.ResponseCallback {
    public final IDnowOrchestrator orchestrator;

    public StartResponseCallback(IDnowOrchestrator orchestrator) {
        this.orchestrator = orchestrator;
    }

    @Override // de.valvidex.core.network.RequestExecutor.ResponseCallback
    public void onSuccess(Object data) {
        IDnowStartResponse startResponse = (IDnowStartResponse) data;
        if (ObjectUtils.isNotNull(startResponse)) {
            // Stored before it is checked, so an empty key still replaces any earlier value on the
            // orchestrator.
            this.orchestrator.sessionKey = startResponse.getSessionKey();
            // An empty or missing key reports "E152" and returns without starting a session or
            // saving the mobile number and token.
            if (ObjectUtils.isEmptyString(this.orchestrator.sessionKey)) {
                IDnowOrchestrator.reportError(this.orchestrator, "E152");
                return;
            }
            // The session starts with 0 as its first argument and this key; mobile and token are
            // written to SessionData only after this call.
            IDnowOrchestrator.startSession(this.orchestrator, 0, this.orchestrator.sessionKey);
            // the e-mail is read from the response but not kept
            startResponse.getEmail();
            SessionData.getInstance().mobile = startResponse.getMobile();
            SessionData.getInstance().transactionNumberToken = startResponse.getTransactionNumberToken();
            return;
        }
        // Reached only when the response object is null.
        IDnowOrchestrator.reportError(this.orchestrator, "E150");
    }

    @Override // de.valvidex.core.network.RequestExecutor.ResponseCallback
    public void onNetworkError() {
        IDnowOrchestrator.reportError(this.orchestrator, "E151");
    }

    @Override // de.valvidex.core.network.RequestExecutor.ResponseCallback
    public void onError(int errorCode) {
        // 412 maps to "E103" and all other HTTP statuses to "E150", the same mapping
        // StartAndNavigateCallback uses.
        if (errorCode == 412) {
            IDnowOrchestrator.reportError(this.orchestrator, "E103");
        } else {
            IDnowOrchestrator.reportError(this.orchestrator, "E150");
        }
    }
}
