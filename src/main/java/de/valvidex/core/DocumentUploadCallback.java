/*
 * Counts finished document uploads for the orchestrator and ends the upload phase. Each successful
 * response is passed on with its key, and the shared orchestrator.uploadCount is raised.
 * finishUploads is called when the count equals the size of the item list. Any network or HTTP
 * failure calls finishUploads at once.
 */
package de.valvidex.core;

import java.util.List;

import de.valvidex.core.network.RequestExecutor;
import okhttp3.ResponseBody;

public class DocumentUploadCallback implements RequestExecutor.ResponseCallback {
    public final IDnowOrchestrator orchestrator;
    public final String key;
    /**
     * Only its size is read, as the number of uploads expected; each callback for one batch should
     * share the same list.
     */
    public final List items;

    public DocumentUploadCallback(IDnowOrchestrator orchestrator, String key, List items) {
        this.orchestrator = orchestrator;
        this.key = key;
        this.items = items;
    }

    @Override
    public void onSuccess(Object data) {
        ResponseBody responseBody = (ResponseBody)data;
        this.orchestrator.uploadDocument(responseBody, this.key);
        // uploadCount lives on the orchestrator, not here, so callbacks for one batch add to one
        // count. Example: three items, three successes → 1, 2, 3, and finishUploads runs on the
        // third.
        this.orchestrator.uploadCount++;
        if (this.items.size() == this.orchestrator.uploadCount) {
            this.orchestrator.finishUploads();
        }
    }

    @Override
    public void onNetworkError() {
        // A failure does not raise uploadCount, so the equality test in onSuccess can no longer be
        // met for this batch.
        this.orchestrator.finishUploads();
    }

    @Override
    public void onError(int errorCode) {
        this.orchestrator.finishUploads();
    }
}
