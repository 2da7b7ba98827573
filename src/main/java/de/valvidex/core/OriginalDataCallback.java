/*
 * Handles the reply to an original-data request. When the response holds a first or last name, it
 * stores the full name in SessionData and lets the orchestrator proceed. Otherwise, and on any
 * failure, it reports an error code: "E140" for a null body or any HTTP error, "E142" for missing
 * names, "E141" for a network error.
 */
package de.valvidex.core;

import de.valvidex.core.data.rest.IDnowOriginalData;
import de.valvidex.core.dto.SessionData;
import de.valvidex.core.network.RequestExecutor;
import de.valvidex.core.util.ObjectUtils;

public class OriginalDataCallback implements RequestExecutor.ResponseCallback {
    public final IDnowOrchestrator orchestrator;

    public OriginalDataCallback(IDnowOrchestrator orchestrator) {
        this.orchestrator = orchestrator;
    }

    @Override
    public void onSuccess(Object data) {
        IDnowOriginalData originalData = (IDnowOriginalData)data;
        if (ObjectUtils.isNotNull(originalData)) {
            // One non-empty name is enough: a record with only a last name passes and stores
            // whatever getFullname() returns.
            if (!ObjectUtils.isEmptyString(originalData.getFirstname()) ||
                    !ObjectUtils.isEmptyString(originalData.getLastname())) {
                SessionData.getInstance().fullName = originalData.getFullname();
                // proceed is reached only after fullName is stored, so later steps can read it.
                IDnowOrchestrator.proceed(this.orchestrator);
            } else {
                IDnowOrchestrator.reportError(this.orchestrator, "E142");
            }
        } else {
            IDnowOrchestrator.reportError(this.orchestrator, "E140");
        }
    }

    @Override
    public void onNetworkError() {
        IDnowOrchestrator.reportError(this.orchestrator, "E141");
    }

    @Override
    public void onError(int errorCode) {
        IDnowOrchestrator.reportError(this.orchestrator, "E140");
    }
}
